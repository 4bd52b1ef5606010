package app.settings;

/**
 * Declares one no-argument injection hook for implementations to provide.
 */
public interface FeedbackFragmentComponent {

    public void injectFeedbackFragment();

}
