/*
 * The one iterator that SplitterBase.computeNext can run, since computeNext casts itself to this
 * final class to read the strategy's matcher.
 */
package textutil;

public final class SplitterIterator extends Splitter.SplitterBase {
  public final CharMatcherStrategy strategy;

  public SplitterIterator(CharMatcherStrategy strategy, final Splitter splitter, final CharSequence toSplit) {
    super(splitter,toSplit);
    this.strategy = strategy;
  }
}
