/*
 * Single-method source of a value of type T, obtained through get.
 */
package textutil;

public interface ValueSupplier<T> {

  T get();
}
