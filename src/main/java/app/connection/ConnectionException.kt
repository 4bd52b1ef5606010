/*
 * Wraps the first IOException as cause; mutable lastFailure starts equal to it.
 */
package app.connection

import java.io.IOException

// 连接异常
class ConnectionException(val firstFailure: IOException) : RuntimeException(firstFailure) {
    var lastFailure = firstFailure
}
