/*
 * Single-method test on a value, implemented by AndPredicate and, through PredicateAdapter, by the
 * character matchers.
 */
package textutil;

public interface Predicate<T> {

  boolean apply(
       T input);

}
