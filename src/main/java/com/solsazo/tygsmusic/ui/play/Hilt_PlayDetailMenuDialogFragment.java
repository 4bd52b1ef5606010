/*
 * Hilt base for PlayDetailMenuDialogFragment. The first onAttach wraps the host context, creates a
 * FragmentComponentManager lazily, casts the component to Refreshable and calls refresh once.
 * getContext and onGetLayoutInflater expose fragment-bound wrappers, and the view-model factory
 * goes through Hilt's fragment factory with the base factory as fallback. The injected flag is
 * shared by both onAttach overloads, so refresh runs once whichever one the framework calls.
 */
package com.solsazo.tygsmusic.ui.play;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;
import com.vungle.warren.utility.e_2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.play.listener.Refreshable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayDetailMenuDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Created once by initializeComponentContext and then reused; getContext never rebuilds it.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so a manager published by one thread is fully visible to another that skips the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Flipped before refresh is called, so later attaches skip refresh even if the first call threw.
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
    // Example: before attach, getContext finds no host and a false flag, so it returns null
    // without building a wrapper.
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
      // Comes from the host context in the same one-time step, so it cannot change after the first
      // wrapper exists.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      Refreshable refreshable = (Refreshable) generatedComponent();
      // The cast fails with ClassCastException unless this object is a
      // PlayDetailMenuDialogFragment; refresh itself takes no arguments.
      PlayDetailMenuDialogFragment fragment = (PlayDetailMenuDialogFragment) this;
      refreshable.refresh();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true on a first attach, or when the wrapper's activity matches the activity
    // now passed in.
    e_2.z(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      Refreshable refreshable = (Refreshable) generatedComponent();
      PlayDetailMenuDialogFragment fragment = (PlayDetailMenuDialogFragment) this;
      refreshable.refresh();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment wrapper, so dialog views inflated through it see
    // the fragment's Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
