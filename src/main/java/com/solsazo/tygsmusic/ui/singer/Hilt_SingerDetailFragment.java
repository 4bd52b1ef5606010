/*
 * Abstract base linking a SingerDetailFragment to Hilt. Attach creates one context wrapper from
 * the host context. On the first attach only, it passes this instance to
 * injectSingerDetailFragment on the lazily created component. getContext returns that wrapper, and
 * the layout inflater is cloned into its own wrapper around this fragment.
 */
package com.solsazo.tygsmusic.ui.singer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseFragment;
import com.vungle.warren.utility.e_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.singer.SingerDetailFragmentComponent;

public abstract class Hilt_SingerDetailFragment<T extends ViewDataBinding>
    extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean hiltContextReady;

  public volatile FragmentComponentManager componentManager;

  /**
   * Shared monitor for generatedComponent, used only while componentManager is still null.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Worked case: before attach, super.getContext() is null and hiltContextReady is false, so
    // null comes back without a wrapper being created.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Has no effect on a repeated call, because initContextWrapper only fills a null wrapper.
    initContextWrapper();
    if (!injected) {
      // Marked before the inject call, so both overloads firing for one attach still give one
      // injection. The cast fails at runtime for any other subclass.
      injected = true;
      ((SingerDetailFragmentComponent) generatedComponent()).injectSingerDetailFragment((SingerDetailFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the Hilt getContext flag for this host once, next to the wrapper.
      hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    e_2.z(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    // Runs after the activity check, so the wrapper compared there is the old one and not a
    // freshly built one.
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SingerDetailFragmentComponent) generatedComponent()).injectSingerDetailFragment((SingerDetailFragment) this);
    }
  }
}
