/*
 * Connects this dialog fragment to a lazily built Hilt fragment component and, when the fragment
 * attaches, runs a one-time step on that component cast to Callback. initContext wraps the base
 * context the first time it is needed and records the get-context fix flag, and getContext and
 * both onAttach overloads go through it. The injected flag is shared by both attach overloads, so
 * the step runs at most once per instance. View models come from Hilt's fragment factory, which is
 * given the superclass factory.
 */
package com.solsazo.tygsmusic.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;
import com.vungle.warren.utility.e_2;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.listeners.Callback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EvaluateDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    // This returns null only when there is no base context and the flag from an earlier
    // initContext is false; otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater itself rather than reusing componentContext, so
    // views inflated with the clone see this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, together with the wrapper, from the base context available at that moment.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean hasHiltContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition is true on a first attach, when no wrapper exists yet, or when the earlier
    // wrapper still leads to this same activity.
    e_2.z(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
    // Called after super.onAttach so that a base context exists when the wrapper is built.
    initContext();
    if (!injected) {
      injected = true;
      Callback callback = (Callback) generatedComponent();
      EvaluateDialog dialog = (EvaluateDialog) this;
      callback.onDone();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      Callback callback = (Callback) generatedComponent();
      EvaluateDialog dialog = (EvaluateDialog) this;
      callback.onDone();
    }
  }
}
