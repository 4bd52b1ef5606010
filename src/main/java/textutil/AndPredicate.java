/*
 * Predicate that holds only when every predicate in its list holds, with equality, hash and text
 * all derived from that list. The list is stored as given, not copied, so later changes to it
 * change what apply returns.
 */
package textutil;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate<T> implements Predicate<T>, Serializable {
  public final List<? extends Predicate<? super T>> predicates;

  public AndPredicate(List<? extends Predicate<? super T>> predicates) {
    this.predicates = predicates;
  }

  @Override
  public boolean apply(T t) {
    // Stops at the first predicate that rejects t, so later predicates are not called; an empty
    // list accepts every input.
    for (int i = 0; i < predicates.size(); i++) {
      if (!predicates.get(i).apply(t)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof AndPredicate) {
      AndPredicate<?> that = (AndPredicate<?>) o;
      return predicates.equals(that.predicates);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Adds a fixed offset to the list's hash, so equal AndPredicates hash alike while an
    // AndPredicate and its bare list usually differ.
    return predicates.hashCode() + 0x12472c2c;
  }

  @Override
  public String toString() {
    // For predicates p and q this yields Predicates.and(p,q), each part written by its own
    // toString; an empty list gives Predicates.and().
    StringBuilder result = new StringBuilder("Predicates.and(");
    boolean first = true;
    for (Object predicate : predicates) {
      if (!first) {
        result.append(',');
      }
      result.append(predicate);
      first = false;
    }
    result.append(')');
    return result.toString();
  }

  // Not usable: always fails
  public AndPredicate() {
    throw null;
  }
}
