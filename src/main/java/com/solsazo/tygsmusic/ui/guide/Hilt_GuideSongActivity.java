/*
 * Adds Hilt injection to an activity base. The constructor registers a ContextAvailableListener,
 * and inject fills in dependencies through the activity component once. The component manager is
 * built lazily under a lock, and the default ViewModel factory is routed through the activity's
 * Hilt factories.
 */
package com.solsazo.tygsmusic.ui.guide;

import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseActivity;

import listeners.ContextAvailableListener;

import androidx.databinding.ViewDataBinding;

import app.karaoke.KaraokePermissionStageHandler;
import injection.Injector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GuideSongActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object>, Injector {
    public Hilt_GuideSongActivity() {
        // Registered in the constructor, so the listener is already in place when the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((KaraokePermissionStageHandler) generatedComponent()).injectWorker();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means only one ActivityComponentManager is ever created, even if
        // threads race.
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
        // Wraps the base factory so ViewModels requested from this activity go through the Hilt
        // activity factories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
