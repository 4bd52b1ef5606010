/*
 * Builder for the view-model-level component, created by ViewModelComponent for Hilt's view-model
 * factory. The two setters store the SavedStateHandle and the ViewModelLifecycle and return this
 * so the calls can chain. build returns a new ViewModelMapBuilder made from the singleton and
 * retained components given to the constructor.
 */
package injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ServiceComponent implements ViewModelComponentBuilder {

    public final SingletonComponent provider;
    public final RetainedComponent factory;

    public ServiceComponent(SingletonComponent provider, RetainedComponent factory) {
        this.provider = provider;
        this.factory = factory;
    }

    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ServiceComponent savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ServiceComponent viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelMapBuilder build() {
        return new ViewModelMapBuilder(provider, factory);
    }
}
