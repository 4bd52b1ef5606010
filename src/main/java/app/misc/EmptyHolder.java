/*
 * Interface with no methods, sharing one anonymous implementation as INSTANCE.
 */
package app.misc;

public interface EmptyHolder {
    static final EmptyHolder INSTANCE = new EmptyHolder() {
    };
}
