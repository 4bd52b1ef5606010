/*
 * Error callback that only casts its code and message, showing nothing.
 */
package app.playlist.action

object IgnoreErrorMessageAction2 : (Any?, Any) -> Unit {
    override fun invoke(p1: Any?, p2: Any) {
        p1 as Int?
        p2 as String
    }
}
