/*
 * Declares one no-argument refresh hook for implementers to supply.
 */
package app.play.listener;

public interface Refreshable {
    void refresh();
}
