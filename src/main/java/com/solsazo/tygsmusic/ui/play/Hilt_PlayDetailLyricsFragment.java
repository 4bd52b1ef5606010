/*
 * Hilt base for PlayDetailLyricsFragment: attaching builds a context wrapper, creates a
 * FragmentComponentManager lazily, and passes this fragment once to the LyricsBinder component's
 * attachLyrics. getContext then returns that wrapper, onGetLayoutInflater clones the inflater over
 * another fragment-bound wrapper, and Hilt's fragment factory supplies view models. The wrapper,
 * its flag and the manager are each created at most once per instance.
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

import app.play.listener.LyricsBinder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayDetailLyricsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until first built from the host context; from then on it is the context getContext
   * returns.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Read without the lock on the fast path, so it must be volatile for the double check below.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * One flag for both onAttach overloads, so attachLyrics sees this fragment once.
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
    // Returns null only while no host exists and the flag is false; otherwise it builds or reuses
    // the wrapper.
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
      // Evaluated once against the host context; the result decides how getContext treats a
      // missing host.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LyricsBinder) generatedComponent()).attachLyrics((PlayDetailLyricsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // First argument: no wrapper yet, or the wrapper's activity is the activity passed in; second:
    // the message text.
    e_2.z(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LyricsBinder) generatedComponent()).attachLyrics((PlayDetailLyricsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here resolve their context through the fragment wrapper rather than the
    // activity directly.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
