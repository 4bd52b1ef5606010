/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package app.play.listener;

public interface CompletionCallback {
    void onComplete();
}
