/*
 * Adds injection support on top of BaseDialogFragment for PlaylistAddDialogFragment. A
 * FragmentComponentManager is made on the first generatedComponent call and reused after that. A
 * ContextWrapper pairing the base context with this fragment is made on the first attach and
 * reused by getContext, and inflaters are cloned with a wrapped context. The first onAttach
 * overload to run casts the component to PlaylistAddDialogEntryPoint and calls injectMembers, and
 * the injected flag makes the other overload skip it.
 */
package com.solsazo.tygsmusic.ui.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import playlistinject.PlaylistAddDialogEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistAddDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Taken from the flag check at the moment the wrapper is made and never updated afterwards.
     */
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
        // For example, before the first attach super.getContext() is null and this flag is still
        // false. Null is then returned instead of building a wrapper from a null context.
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
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built from it just below.
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once, on the first attach.
        if (!injected) {
            injected = true;
            PlaylistAddDialogEntryPoint injector = (PlaylistAddDialogEntryPoint) generatedComponent();
            PlaylistAddDialogFragment inject = (PlaylistAddDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition fails only when a wrapper already exists and belongs to a different
        // activity from the one passed in, which is the case its message names.
        com.vungle.warren.utility.e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlaylistAddDialogEntryPoint injector = (PlaylistAddDialogEntryPoint) generatedComponent();
            PlaylistAddDialogFragment inject = (PlaylistAddDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the context of the inflater it received, not the stored contextWrapper,
        // so every inflater gets its own wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
