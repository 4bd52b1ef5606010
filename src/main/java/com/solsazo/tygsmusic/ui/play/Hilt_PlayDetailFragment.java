/*
 * Hilt base for PlayDetailFragment, a regular fragment. The first onAttach builds a context
 * wrapper, creates a FragmentComponentManager lazily, casts the component to RefreshCallback and
 * calls onRefresh once. Afterward getContext hands back the wrapper, the layout inflater is cloned
 * over a fragment-bound wrapper, and view models are created through Hilt's fragment factory. Both
 * onAttach overloads share the injected flag, so either order of calls gives one onRefresh.
 */
package com.solsazo.tygsmusic.ui.play;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseFragment;
import com.vungle.warren.utility.e_2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.play.listener.RefreshCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayDetailFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Holds the wrapped host context; assigned once in initializeComponentContext and then reused by
   * getContext.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so threads that skip the lock still see a completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before onRefresh is called, so a throwing onRefresh is not retried on a later attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: getContext before onAttach has no host and the flag is false, so it returns null;
    // once attached it returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // A true result here lets getContext keep returning the old wrapper after the host context
      // becomes null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RefreshCallback callback = (RefreshCallback) generatedComponent();
      // This cast fails with ClassCastException unless the runtime object is a PlayDetailFragment.
      PlayDetailFragment fragment = (PlayDetailFragment) this;
      callback.onRefresh();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True when this is the first wrapper build or the wrapper still resolves to this same
    // activity; the text is passed alongside.
    e_2.z(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RefreshCallback callback = (RefreshCallback) generatedComponent();
      PlayDetailFragment fragment = (PlayDetailFragment) this;
      callback.onRefresh();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone gives views the fragment-bound context instead of the host's
    // plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
