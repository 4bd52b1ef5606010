/*
 * Adapts LogSink calls to a PrettyLogger whose sink is this same object. begin needs no setup, so
 * it does nothing.
 */
package logging

import app.logging.LogSink
import app.logging.PrettyLogger

/**
 * Sends every JsonLogger line to logcat, framed by PrettyLogger.
 */
class LogcatListener : LogSink {
    private val logger = PrettyLogger(PrettyLogger.Builder().also { it.sink = this })

    override fun log(priority: Int, tag: String?, message: String) {
        // Priority, tag and message are passed through unchanged.
        logger.printPretty(priority, tag, message)
    }

    override fun begin() {}
}
