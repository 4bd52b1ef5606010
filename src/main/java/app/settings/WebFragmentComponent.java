package app.settings;

/**
 * Implementers supply a dismiss action that takes no arguments.
 */
public interface WebFragmentComponent {
    public void injectWebFragment();
}
