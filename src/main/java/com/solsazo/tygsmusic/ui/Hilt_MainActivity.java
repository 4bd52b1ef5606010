/*
 * Gives this activity a lazily built Hilt activity component, sends view model creation through
 * Hilt's activity factory, and performs a one-time injection by casting that component to
 * AuthState. inject reaches the component only through generatedComponent, which creates the
 * manager on first use, so no separate setup call is needed first.
 */
package com.solsazo.tygsmusic.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.login2.AuthState;
import injection.Injector;

import listeners.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object>, Injector {
  /**
   * Volatile so that a manager assigned inside the lock is seen by threads that read this field
   * without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazily created once, guarded by double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before the component call, so any later call to inject does nothing.
    if (!injected) {
      injected = true;
      ((AuthState) generatedComponent()).injectBroadcastReceiver();
    }
  }

  public Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }
}
