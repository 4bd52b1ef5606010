/*
 * Declares just inject(), with no target argument and no result.
 */
package app.home;

/**
 * Fragment-component entry point that injects HomeFragment (it has no injected fields).
 */
public interface HomeFragmentInjector {
    void inject();
}
