/*
 * Joins the string forms of a sequence of parts with a fixed separator between neighbours. For
 * parts "a", 1 and "b" with separator ", " the result is "a, 1, b", and an empty sequence gives an
 * empty string.
 */
package textutil;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
  public final String separator;

  public Joiner(String separator) {
    // A null separator fails here at construction rather than later during join.
    Objects.requireNonNull(separator);
    this.separator = separator;
  }

  public final String join(Iterable<? extends Object> parts) {
    Iterator<? extends Object> iterator = parts.iterator();
    StringBuilder builder = new StringBuilder();
    try {
      if (iterator.hasNext()) {
        Object part = iterator.next();
        // A null part throws NullPointerException, even when earlier parts were already appended.
        // CharSequence parts are appended as they are; other parts go through toString.
        Objects.requireNonNull(part);
        ((Appendable) builder).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
        while (iterator.hasNext()) {
          ((Appendable) builder).append(separator);
          Object nextPart = iterator.next();
          Objects.requireNonNull(nextPart);
          ((Appendable) builder).append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
        }
      }
    } catch (IOException e) {
      // StringBuilder's append does not throw IOException, so reaching this line would mean a
      // broken invariant rather than an input error.
      throw new AssertionError(e);

    }
    return builder.toString();
  }
}
