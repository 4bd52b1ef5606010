/*
 * Split strategy that carries the single-character matcher Splitter uses to find separators.
 */
package textutil;

public final class CharMatcherStrategy implements Splitter.SplitStrategy {
  public final CharMatcher matcher;

  public CharMatcherStrategy(CharMatcher.SingleCharMatcher matcher) {
    this.matcher = matcher;
  }
}
