/*
 * Holds the strings of a relative time format: a pattern plus a prefix and suffix each for future
 * and past. All of them start empty, and the rounding tolerance is fixed at 50. The two suffix
 * setters trim their input. Setting a locale returns the same instance unchanged, and toString
 * lists every field.
 */
package timeformat;

import format.LocaleSettable;
import format.TimeFormatSpec;

import java.util.Locale;
import java.util.regex.Pattern;

import text.TextFormatter;

public class SimpleTimeFormat implements TimeFormatSpec, LocaleSettable {
    public String pattern = "";
    public String futurePrefix = "";
    public String futureSuffix = "";
    public String pastPrefix = "";
    public String pastSuffix = "";
    public final int roundingTolerance;

    static {
        Pattern.compile("\\s{2,}");
    }

    public SimpleTimeFormat() {
        this.roundingTolerance = 50;
    }

    public final void setFutureSuffix(String res) {
        // trim drops leading and trailing whitespace, so " ago " is stored as "ago". A null
        // argument throws NullPointerException.
        this.futureSuffix = res.trim();
    }

    /**
     * The locale is ignored and this instance is returned, so setLocale leaves the format as it
     * was unless a subclass overrides this method.
     */
    public SimpleTimeFormat withLocale(Locale res) {
        return this;
    }

    public final void setPastSuffix(String res) {
        this.pastSuffix = res.trim();
    }

    @Override
    public Object setLocale(Locale res) {
        return withLocale(res);
    }

    @Override
    public final String toString() {
        return TextFormatter.buildWithInt(new StringBuilder("SimpleTimeFormat [pattern=").append(this.pattern)
                .append(", futurePrefix=").append(this.futurePrefix)
                .append(", futureSuffix=").append(this.futureSuffix).append(", pastPrefix=").append(this.pastPrefix)
                .append(", pastSuffix=").append(this.pastSuffix)
                .append(", roundingTolerance="), this.roundingTolerance, "]");
    }
}
