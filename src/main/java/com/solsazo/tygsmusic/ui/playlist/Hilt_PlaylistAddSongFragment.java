/*
 * Gives PlaylistAddSongFragment, through BaseFragment, a lazily made FragmentComponentManager, one
 * ContextWrapper and a single injection pass. ensureContextWrapper builds the wrapper from
 * super.getContext() at attach, and getContext then returns it. onGetLayoutInflater clones every
 * inflater around this fragment. The injection step casts the component to
 * PlaylistAddSongEntryPoint and calls injectMembers, guarded by a flag that both onAttach
 * overloads share.
 */
package com.solsazo.tygsmusic.ui.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseFragment;
import com.vungle.warren.utility.e_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import playlistinject.PlaylistAddSongEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistAddSongFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent first runs. Volatile works with the locked second check there
     * so that a half-built manager is never seen.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Both parts must hold for null to be returned: no base context and baseContextAvailable
        // false. Any other case falls through to the wrapper.
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once, on the first attach.
        if (!injected) {
            // The flag is set before the call, so if onAttach(Activity) also runs on this attach,
            // it finds the flag set and skips.
            injected = true;
            PlaylistAddSongEntryPoint injector = (PlaylistAddSongEntryPoint) generatedComponent();
            PlaylistAddSongFragment inject = (PlaylistAddSongFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper passes, as on the first attach. Otherwise the activity found from the
        // stored wrapper must be the same object as the one attaching.
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlaylistAddSongEntryPoint injector = (PlaylistAddSongEntryPoint) generatedComponent();
            PlaylistAddSongFragment inject = (PlaylistAddSongFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext(), not the overridden getContext, which would call back into
            // this method while the wrapper is still null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
