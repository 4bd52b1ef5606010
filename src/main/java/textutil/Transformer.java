/*
 * Single-method conversion of a value of type F into a value of type T.
 */
package textutil;

public interface Transformer<F, T> {
  T apply(
    F f);
}
