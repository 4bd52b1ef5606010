/*
 * Connects the karaoke activity to Hilt. A listener added in the constructor is in place before
 * any context arrives. inject() casts the component to KaraokeActivityComposition and asks it to
 * inject this activity, at most once per instance. generatedComponent() builds one
 * ActivityComponentManager on first use and returns that manager's component on every call. View
 * models come from Hilt's activity factory wrapper.
 */
package com.solsazo.tygsmusic.ui.karaoke;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseActivity;

import listeners.ContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.karaoke.KaraokeActivityComposition;
import injection.Injector;

/**
 * Base for the karaoke screen that supplies its dependency component lazily and routes view-model
 * creation through a wrapped factory.
 */
public abstract class Hilt_KaraokeActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object>, Injector {
  /**
   * Null until the first generatedComponent() call. Nothing here resets it, so every later call
   * shares the same manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Each instance has its own monitor, and it is held only while the manager is being created.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the inject call, so a re-entrant inject() returns at once and a
      // call that throws is not retried. The cast of this requires the concrete class to be
      // KaraokeActivity.
      injected = true;
      ((KaraokeActivityComposition) generatedComponent()).injectKaraokeActivity((KaraokeActivity) this);
    }
  }

  /**
   * The listener is registered at construction so it is in place before any context becomes
   * available to the activity.
   */
  public Hilt_KaraokeActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass is passed in, so the wrapper can fall back on it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
