/*
 * Formats a signed millisecond duration into a static char buffer as compact text such as
 * +1d2h3m4s5ms, and returns the length. printDuration holds LOCK from formatting through printing,
 * because every call shares the buffer. appendValue writes one number and a unit letter and
 * returns the next write position.
 */
package util.codec;

import java.io.PrintWriter;

public final class DurationFormatter {
    public static final Object LOCK = new Object();
    /**
     * Shared by every call. printDuration reads it while still holding LOCK, so no other
     * formatting can overwrite it in between.
     */
    public static char[] buffer = new char[24];

    public static void printDuration(long duration, PrintWriter out) {
        synchronized (LOCK) {
            int len = formatDuration(duration);
            out.print(new String(buffer, 0, len));
        }
    }

    public static int formatDuration(long duration) {
        char[] current = buffer;
        if (current.length < 0) {
            buffer = new char[0];
        }
        char[] buffer2 = buffer;
        char prefix = '0';
        int pos = 0;
        // Zero prints as a lone '0' with no sign or unit, so the length is 1.
        if (duration == 0) {
            buffer2[0] = prefix;
            pos = 0 + 1;
            return pos;
        }
        if (duration > 0) {
            prefix = '+';
        } else {
            duration = -duration;
            prefix = '-';
        }
        int ms = (int) (duration % 1000);
        int sec = (int) Math.floor(duration / 1000);
        int day = 0;
        // The comparisons are strict. Exactly 86400 s stays as seconds and ends up as 24h, exactly
        // 3600 s becomes 60m, and exactly 60 s stays 60s.
        if (sec > 86400) {
            day = sec / 86400;
            sec -= 86400 * day;
        }
        int hour = 0;
        if (sec > 3600) {
            hour = sec / 3600;
            sec -= 3600 * hour;
        }
        int min = 0;
        if (sec > 60) {
            min = sec / 60;
            sec -= 60 * min;
        }
        buffer2[0] = prefix;
        pos++;
        // Example: 93784005 ms gives ms 5, day 1, hour 2, min 3 and sec 4, which is written as
        // +1d2h3m4s5ms with length 12.
        int pos2 = appendValue(buffer2, day, 'd', pos, false, 0);
        // Once any field is written, pos is past the sign and later fields print even when zero.
        // For example, 3600001 ms gives +60m0s1ms. Milliseconds always print.
        int pos3 = appendValue(buffer2, hour, 'h', pos2, pos2 != 1, 0);
        int pos4 = appendValue(buffer2, min, 'm', pos3, pos3 != 1, 0);
        int pos5 = appendValue(buffer2, sec, 's', pos4, pos4 != 1, 0);
        int pos6 = appendValue(buffer2, ms, 'm', pos5, true, 0);
        // appendValue writes a one-char suffix, so this trailing 's' completes the "ms" unit.
        buffer2[pos6] = 's';
        pos = pos6 + 1;
        return pos;
    }

    public static int appendValue(char[] numBuffer, int value, char suffix, int pos, boolean force, int minWidth) {
        int pos2;
        if (!force && value <= 0) {
            return pos;
        }
        if ((force && minWidth >= 3) || value > 99) {
            int hundreds = value / 100;
            numBuffer[pos] = (char) (hundreds + 48);
            pos2 = pos + 1;
            value -= hundreds * 100;
        } else {
            pos2 = pos;
        }
        // pos != pos2 forces a tens digit after a hundreds digit, so 105 prints as 105 rather than
        // 15.
        if ((force && minWidth >= 2) || value > 9 || pos != pos2) {
            int tens = value / 10;
            numBuffer[pos2] = (char) (tens + 48);
            pos2++;
            value -= tens * 10;
        }
        // Adding 48, the code of '0', turns the remaining single digit into its character.
        numBuffer[pos2] = (char) (value + 48);
        int pos3 = pos2 + 1;
        numBuffer[pos3] = suffix;
        return pos3 + 1;
    }
}
