/*
 * Base iterator that produces elements one at a time from computeNext and tracks its progress in a
 * state field. hasNext computes and buffers the next element at most once, until next takes it.
 * computeNext signals the end by setting state to DONE. remove is not supported.
 */
package textutil;

import util.ShareTypeUtil;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitIterator<T> implements Iterator<T> {

  // Iteration states
  static final int READY = 1;
  static final int NOT_READY = 2;
  static final int DONE = 3;
  static final int FAILED = 4;

  public int state = NOT_READY;

  public String current;

  abstract String computeNext();

  private boolean tryToComputeNext() {
    // state stays FAILED while computeNext runs, so if computeNext throws, every later hasNext
    // throws IllegalStateException instead of trying again.
    state = FAILED;
    current = computeNext();
    if (state != DONE) {
      state = READY;
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasNext() {
    if (state == FAILED) {
      throw new IllegalStateException();
    }
    // ShareTypeUtil.ordinal maps the state to a case; cases 0 and 2 answer at once, and any other
    // result computes the next element.
    switch (ShareTypeUtil.ordinal(state)) {
      case 0:
        // an element is already waiting
        return true;
      case 2:
        // the end was already reached
        return false;
    }
    return tryToComputeNext();
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Going back to NOT_READY makes the next hasNext compute a fresh element; clearing current
    // drops the iterator's reference to the returned string.
    state = NOT_READY;
    String result = current;
    current = null;
    return (T) result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
