package com.solsazo.tygsmusic.ui.guide;

import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseActivity;

import h.ContextAvailableHandler;

import w0.BaseViewModel;

import we.HiltViewModelFactory;

import xe.ActivityComponentManager;

import ye.GeneratedComponentManager;

/**
 * Base activity that builds its dependency component lazily and supplies a Hilt-aware view-model
 * factory.
 */
public abstract class Hilt_GuideSongActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManager {
    public Hilt_GuideSongActivity() {
        // Registered in the constructor so the handler runs once a context exists, before the
        // activity's own setup uses anything it provides.
        this.addOnContextAvailableListener(new ContextAvailableHandler(this, 2));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The same double-checked lazy creation as the dialog: volatile read first, locked recheck
        // so only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
