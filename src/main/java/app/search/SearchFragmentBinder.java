package app.search;

import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;

/**
 * Lets a component receive the search fragment it works with.
 */
public interface SearchFragmentBinder {
    void bindFragment(SearchByYtbFragment fragment);
}
