/*
 * Splits a character sequence into pieces at each separator that the strategy's matcher finds.
 * split drives a SplitterIterator, whose computeNext in SplitterBase returns one piece per call
 * and keeps its position in offset, and collects the pieces into a read-only list. This splitter
 * never trims, keeps empty pieces and has no practical limit. So "a,,b" split on ',' gives "a", ""
 * and "b", and "a," gives "a" and "".
 */
package textutil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Splitter {
    public final CharMatcher trimmer;
    public final int limit;
    public final SplitStrategy strategy;


    /**
     * The settings are fixed: the NoneMatcher trimmer matches nothing, so no characters are
     * trimmed, and the limit is Integer.MAX_VALUE.
     */
    public Splitter(CharMatcherStrategy strategy) {
        this.strategy = strategy;
        this.trimmer = CharMatcher.NoneMatcher.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }


    public List<String> split(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        // The cast holds because the only constructor takes a CharMatcherStrategy.
        final SplitIterator iterator = new SplitterIterator((CharMatcherStrategy) this.strategy,this, sequence);
        ArrayList result = new ArrayList();

        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        // A new list is built on every call, and the caller cannot modify it.
        return Collections.unmodifiableList(result);
    }

    public interface SplitStrategy {

    }

    /**
     * Holds the position state for one split run; computeNext reads the separator matcher from
     * SplitterIterator, its only subclass.
     */
    public static abstract class SplitterBase extends SplitIterator<String> {
        public final CharSequence sequence;
        public final CharMatcher matcher;
        public final boolean omitEmptyStrings;
        public int offset = 0;
        public int limit;
        public SplitterBase(Splitter splitter, CharSequence sequence) {
            // omitEmptyStrings is fixed to false, so the text between two adjacent separators
            // comes back as an empty piece.
            this.matcher = splitter.trimmer;
            this.omitEmptyStrings = false;
            this.limit = splitter.limit;
            this.sequence = sequence;
        }
        /**
         * Tracing "a,b" split on ',': the first call finds the comma at 1, sets offset to 2 and
         * returns "a". The second finds no comma, sets offset to -1 and returns "b". The third
         * skips the loop and marks the iterator DONE.
         */
        @Override
        public String computeNext() {

            int start = this.offset;
            while (this.offset != -1) {

                // Separators come from the strategy's matcher, reached by casting this to
                // SplitterIterator, while matcher in this class is the trimmer.
                int end = ((SplitterIterator) this).strategy.matcher.indexIn(this.sequence, this.offset);
                CharSequence sequence = this.sequence;
                // No further separator: the piece runs to the end of the sequence, and offset -1
                // makes the next call finish.
                if (end == -1) {
                    end = sequence.length();
                    this.offset = -1;
                } else {
                    this.offset = end + 1;
                }
                // separator right at the piece start: step over it
                if (this.offset == start) {
                    ++this.offset;
                    if (this.offset > sequence.length()) {
                        this.offset = -1;
                    }
                    continue;
                }
                // These loops drop trimmer-matched characters from both ends of the piece; with
                // the NoneMatcher trimmer both stop at once.
                while (start < end && matcher.matches(sequence.charAt(start))) {
                    ++start;
                }
                while (end > start && matcher.matches(sequence.charAt(end - 1))) {
                    --end;
                }
                if (omitEmptyStrings && start == end) {
                    start = this.offset;
                    continue;
                }
                // When the limit is down to 1, the rest of the sequence becomes the last piece,
                // with only trailing trimmed characters dropped; otherwise the limit counts down
                // by one per piece returned.
                if (this.limit == 1) {
                    end = sequence.length();
                    this.offset = -1;
                    while (end > start && matcher.matches(sequence.charAt(end - 1))) { --end; }
                }
                else {
                    --this.limit;
                }
                return sequence.subSequence(start, end).toString();
            }
            // Reached only after the last piece has set offset to -1. Setting DONE is how
            // SplitIterator learns the sequence is used up, and next never hands out the null
            // returned here.
            state = DONE;
            return null;
        }
    }
}
