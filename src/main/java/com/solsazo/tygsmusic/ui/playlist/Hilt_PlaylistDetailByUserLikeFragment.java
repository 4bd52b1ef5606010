/*
 * Provides injection for PlaylistDetailByUserLikeFragment through BasePlaylistDetailFragment.
 * generatedComponent creates the FragmentComponentManager once and returns its component. Each
 * onAttach overload calls super and builds the ContextWrapper if it is absent. On the first attach
 * it also casts the component to PlaylistDetailByUserLikeEntryPoint and calls injectMembers.
 * getContext then returns the wrapper, while onGetLayoutInflater wraps each inflater's context
 * anew.
 */
package com.solsazo.tygsmusic.ui.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.vungle.warren.utility.e_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.playlist.action.PlaylistDetailByUserLikeEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailByUserLikeFragment<T extends ViewDataBinding>
        extends BasePlaylistDetailFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every thread locks the same object in generatedComponent.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // For example, two threads on the first call both see null here. One takes the lock and
        // builds the manager; the other then finds it set inside the lock and reuses it.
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
        // Within this class, baseContextAvailable becomes true only after ensureContextWrapper has
        // run. So before any attach, this returns null.
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to DefaultViewModelFactories with this
        // fragment, and the result becomes this fragment's default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once, on the first attach.
        if (!injected) {
            // Set before the component call, so the other onAttach overload on the same attach
            // skips the call.
            injected = true;
            PlaylistDetailByUserLikeEntryPoint injector = (PlaylistDetailByUserLikeEntryPoint) generatedComponent();
            PlaylistDetailByUserLikeFragment inject = (PlaylistDetailByUserLikeFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the activity found from the wrapper is the
        // same object as the one passed in.
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlaylistDetailByUserLikeEntryPoint injector = (PlaylistDetailByUserLikeEntryPoint) generatedComponent();
            PlaylistDetailByUserLikeFragment inject = (PlaylistDetailByUserLikeFragment) this;
            injector.injectMembers();
        }
    }

    public final void ensureContextWrapper() {
        // The null test means the wrapper and baseContextAvailable are each set at most once.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
