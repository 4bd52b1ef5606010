/*
 * Builder for the fragment-level component, returned by
 * ViewModelComponent.fragmentComponentBuilder. fragment stores the Fragment and returns this so
 * calls can chain. build creates a new FragmentInjector from the singleton component and the
 * activity-level ViewModelComponent given to the constructor.
 */
package injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelBuilder implements FragmentComponentBuilder {

    public final ViewModelComponent factory;
    public final SingletonComponent provider;

    public ViewModelBuilder(SingletonComponent provider, RetainedComponent owner, ViewModelComponent factory) {
        this.provider = provider;
        this.factory = factory;
    }

    public Fragment fragment;

    @Override
    public ViewModelBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentInjector build() {
        return new FragmentInjector(provider, factory);
    }
}
