/*
 * Declares one method, onHeaderSelected, with no arguments and no return value.
 */
package app.singer;

/**
 * Fragment-component entry point for SingerSubscribeFragment (nothing to inject).
 */
public interface SingerListFragmentComponent {
    void onHeaderSelected();
}
