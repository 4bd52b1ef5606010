/*
 * Hilt base for PlayCommentEditDialogFragment that wraps the host context, lazily creates a
 * FragmentComponentManager, and on first attach casts the component to ActionCallback and calls
 * its onAction. getContext returns the wrapper and onGetLayoutInflater clones the inflater over a
 * wrapper, so code and views reach the component through this fragment. The view-model factory is
 * routed through Hilt's fragment factory with the base one as fallback.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.play.listener.ActionCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayCommentEditDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Built once from the host context by initializeComponentContext; null before that and not
   * replaced afterward.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile plus the lock below give double-checked creation: at most one manager per fragment,
   * lock skipped once it is set.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Guards the attach work, so onAction runs once per instance even when both onAttach overloads
   * are called.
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
    // Before any attach, or after detach with the flag false, this returns null rather than
    // creating a wrapper around a null host.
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
      // The flag comes from the host context and is read only while the wrapper is first built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ActionCallback callback = (ActionCallback) generatedComponent();
      // Cast of this to PlayCommentEditDialogFragment; it fails with ClassCastException unless the
      // object is that subclass.
      PlayCommentEditDialogFragment fragment = (PlayCommentEditDialogFragment) this;
      // onAction takes no arguments, so only the component is involved in this step.
      callback.onAction();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true on a first attach, or when the activity found through the wrapper
    // equals the one passed in now.
    e_2.z(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ActionCallback callback = (ActionCallback) generatedComponent();
      PlayCommentEditDialogFragment fragment = (PlayCommentEditDialogFragment) this;
      callback.onAction();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's settings but resolves through a wrapper bound to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
