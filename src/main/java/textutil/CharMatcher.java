/*
 * Character matchers used by the text splitter. Subclasses supply matches, indexIn scans a
 * sequence for the first matching position, and PredicateAdapter lets each matcher also act as a
 * Predicate of Character. NoneMatcher matches nothing and serves as the splitter's trimmer;
 * SingleCharMatcher matches one fixed character and is the kind CharMatcherStrategy accepts.
 */
package textutil;

import com.vungle.warren.utility.e_2;

public abstract class CharMatcher implements Predicate<Character> {

  /**
   * Checks positions from start through length - 1 and returns the first index whose char matches,
   * or -1 if none does; e_2.w receives start and length before the scan.
   */
  public int indexIn(CharSequence sequence, int start) {
    int length = sequence.length();
    e_2.w(start, length);
    for (int i = start; i < length; i++) {
      if (matches(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  public abstract boolean matches(char c);

  public static final class NoneMatcher extends FixedNameMatcher {

    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final boolean matches(char c) {
      return false;
    }

    /**
     * Returns -1 without scanning, after the same e_2.w call as the general version.
     */
    @Override
    public final int indexIn(CharSequence sequence, int start) {
      e_2.w(start, sequence.length());
      return -1;
    }
  }

  public static final class SingleCharMatcher extends PredicateAdapter {

    public final char matchChar;

    public SingleCharMatcher(char matchChar) {
      this.matchChar = matchChar;

    }

    @Override
    public final boolean matches(char c) {
      return c == matchChar;
    }

    @Override
    public final String toString() {
      // a backslash, u, then the four hex digits of the character, written from the back
      char[] chars = {'\\', 'u', '\0', '\0', '\0', '\0'};
      char c = matchChar;
      for (int i = 0; i < 4; i++) {
        // For ',' (code 0x2C) the loop writes C, then 2, then 0 and 0 from the right, giving the
        // escape 002C; four hex digits cover all 16 bits of a char.
        chars[5 - i] = "0123456789ABCDEF".charAt(c & 0xf);
        c >>= 4;
      }
      return "CharMatcher.is('" + String.copyValueOf(chars) + "')";
    }
  }

  public abstract static class PredicateAdapter extends CharMatcher {
    @Deprecated
    @Override
    public final boolean apply(Character character) {
      return matches(character);
    }
  }

  public abstract static class FixedNameMatcher extends PredicateAdapter {
    public final String description;

    /**
     * Every subclass gets this same name, so toString returns CharMatcher.none() whatever the
     * subclass matches.
     */
    public FixedNameMatcher() {
      this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
      return description;
    }
  }
}
