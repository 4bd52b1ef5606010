/*
 * A concatenation helper for the binding mapper's error text. Under Java string concatenation a
 * null value appears as "null".
 */
package androidx.fragment.app;

/**
 * The string helper that the shrinker filed under this name: the generated binding mapper builds its error messages
 * with it.
 */
public final class a_2 {
  private a_2() {}

  /** The text followed by the value's string form. */
  public static String g(String text, Object value) {
    return text + value;
  }
}
