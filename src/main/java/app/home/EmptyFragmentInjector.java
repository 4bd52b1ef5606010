/*
 * Only inject() is declared, and it takes no target argument.
 */
package app.home;

/**
 * Fragment-component entry point that injects EmptyFragment (it has no injected fields).
 */
public interface EmptyFragmentInjector {
    void inject();
}
