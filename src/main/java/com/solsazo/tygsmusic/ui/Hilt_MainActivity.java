package com.solsazo.tygsmusic.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseActivity;

import components.ComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listeners.MainActivityContextListener;

import viewmodels.FragmentViewModelFactoryWrapper;

/**
 * Base for the activity that owns the Hilt activity component; the component is built on demand
 * and the context listener registered in the constructor drives injection.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazily created once, guarded by double-checked locking.
    if (componentManager == null) {
      // The second null check inside the lock keeps two racing threads from each building a
      // manager; the volatile field makes the finished manager visible to both.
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
    // Wraps the default factory so view models created for this activity go through the Hilt-aware
    // wrapper.
    return FragmentViewModelFactoryWrapper.wrapActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new MainActivityContextListener(this));
  }
}
