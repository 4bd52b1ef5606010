/*
 * Single-method completion hook with no arguments and no result.
 */
package ui.listeners;

public interface Callback {
    void onDone();
}
