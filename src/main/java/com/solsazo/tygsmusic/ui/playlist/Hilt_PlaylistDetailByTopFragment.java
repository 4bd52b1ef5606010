/*
 * Adds injection for PlaylistDetailByTopFragment on top of BasePlaylistDetailFragment. The
 * component manager is created on the first generatedComponent call, and the context wrapper on
 * the first attach. The first attach through either onAttach overload casts the component to
 * PlaylistDetailTopBinder and calls attachTo with this instance, and the injected flag stops a
 * second call. getContext and the cloned inflaters expose wrapped contexts.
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

import app.playlist.action.PlaylistDetailTopBinder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailByTopFragment<T extends ViewDataBinding> extends BasePlaylistDetailFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock and read without it, so it is volatile to make that
     * unlocked read see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    /**
     * Once true, it stays true for the life of the instance, so a detach and reattach does not
     * call attachTo again.
     */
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
        // After detach, super.getContext() is null. This then returns null or the first wrapper,
        // depending on baseContextAvailable.
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory goes in with this fragment, and the factory
        // DefaultViewModelFactories returns is used in its place.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once, on the first attach.
        if (!injected) {
            injected = true;
            ((PlaylistDetailTopBinder) generatedComponent()).attachTo((PlaylistDetailByTopFragment) this);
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
        // The condition holds for the first attach, when there is no wrapper, and for a reattach
        // to the same activity. A different activity fails it.
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PlaylistDetailTopBinder) generatedComponent()).attachTo((PlaylistDetailByTopFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Runs only once, so both the wrapper and baseContextAvailable come from the context
            // at that first attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
