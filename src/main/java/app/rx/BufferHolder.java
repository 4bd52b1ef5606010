/*
 * On class load, reads system property rx2.buffer-size, defaulting to 128, and raises values below
 * 16 to 16.
 */
package app.rx;

public abstract class BufferHolder<T> {
    static {
        Math.max(16, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }
}
