/*
 * Provides a function object that accepts any Throwable and discards it.
 */
package injection

object ThrowableSink : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
