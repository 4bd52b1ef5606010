/*
 * Fans each log message out to every LogSink in the printers list while holding the instance lock.
 * logObject turns its argument into text and logs it at priority 3. log consumes the calling
 * thread's one-shot tag, formats the message only when arguments are given, and hands the result
 * to dispatch. dispatch replaces a null or empty message with a placeholder and calls begin, then
 * log, on each sink in list order.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class Logger2 {
    /**
     * Per-thread tag; log removes it after one read, so it applies to a single message.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    public final ArrayList printers = new ArrayList();

    public final void logObject(String str) {
        Object value = str;
        String str2;
        if (str == null) {
            str2 = "null";
        } else if (!str.getClass().isArray()) {
            str2 = str.toString();
        } else if (value instanceof boolean[]) {
            str2 = Arrays.toString((boolean[]) value);
        } else if (value instanceof byte[]) {
            str2 = Arrays.toString((byte[]) value);
        } else if (value instanceof char[]) {
            str2 = Arrays.toString((char[]) value);
        } else if (value instanceof short[]) {
            str2 = Arrays.toString((short[]) value);
        } else if (value instanceof int[]) {
            str2 = Arrays.toString((int[]) value);
        } else if (value instanceof long[]) {
            str2 = Arrays.toString((long[]) value);
        } else if (value instanceof float[]) {
            str2 = Arrays.toString((float[]) value);
        } else if (value instanceof double[]) {
            str2 = Arrays.toString((double[]) value);
        } else if (value instanceof Object[]) {
            String deepToString = Arrays.deepToString((Object[]) value);
            str2 = deepToString;
        } else {
            str2 = "Couldn't find a correct type for the object";
        }
        log(3, str2);
    }

    public final synchronized void log(int i, String str, Object... objArr) {
        String tag = this.tag.get();
        if (tag != null) {
            this.tag.remove();
        }
        // Without arguments the message is used verbatim, so a literal % in it is not treated as a
        // format specifier.
        if (objArr.length != 0) {
            str = String.format(str, Arrays.copyOf(objArr, objArr.length));
        }
        dispatch(i, tag, str);
    }

    public final synchronized void dispatch(int i, String str, String str2) {
        // substitute a placeholder for empty messages
        if ((str2 == null ? true : str2.length() == 0)) {
            str2 = "Empty/NULL log message";
        }
        LogSink logSink;
        for (Iterator it = this.printers.iterator(); it.hasNext();) {
            logSink = (LogSink) it.next();
            logSink.begin();
            logSink.log(i, str, str2);
        }
    }
}
