/*
 * Output target that Logger2.dispatch calls with begin and then log for each message.
 */
package app.logging;

public interface LogSink {

    void log(int priority, String tag, String message);

    void begin();
}
