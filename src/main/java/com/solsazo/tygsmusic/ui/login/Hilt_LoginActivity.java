package com.solsazo.tygsmusic.ui.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseActivity;

import listeners.ContextAvailableListener;
import component.ComponentManagerHolder;
import viewmodel.FragmentViewModelFactoryWrapper;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for the login screen that supplies its dependency component lazily and routes view-model
 * creation through a wrapped factory.
 */
public abstract class Hilt_LoginActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * The listener is registered at construction so it is in place before any context becomes
   * available to the activity.
   */
  public Hilt_LoginActivity() {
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
    return FragmentViewModelFactoryWrapper.wrapActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
