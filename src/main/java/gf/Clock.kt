/*
 * Returns System.currentTimeMillis, in milliseconds since the Unix epoch, from one shared object.
 */
package gf

/**
 * Wall-clock time in milliseconds.
 */
object Clock {
    fun now(): Long = System.currentTimeMillis()
}
