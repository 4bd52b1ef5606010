/*
 * Only inject() is declared, and it receives no fragment argument.
 */
package app.home;

/**
 * Fragment-component entry point that injects Plate5SongListFragment (it has no injected fields).
 */
public interface Plate5SongListFragmentInjector {
    void inject();
}
