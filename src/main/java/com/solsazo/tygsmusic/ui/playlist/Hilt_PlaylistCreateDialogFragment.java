/*
 * Supports PlaylistCreateDialogFragment with injection on top of BaseDialogFragment. The component
 * manager is built once, on demand, under a lock. The context wrapper is built once, at the first
 * attach, right after super.onAttach sets the base context. That first attach, through either
 * overload, casts the component to PlaylistCreateDialogEntryPoint and calls injectMembers.
 * getContext and onGetLayoutInflater then hand out wrapped contexts rather than the plain ones.
 */
package com.solsazo.tygsmusic.ui.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;
import com.vungle.warren.utility.e_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import playlistinject.PlaylistCreateDialogEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistCreateDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until the first attach. ensureContextWrapper sets it once, and every non-null
     * getContext result returns it after that.
     */
    public ContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Only the first thread into the lock, while the field is still null, builds the
                // manager; the rest reuse it.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory is built from this fragment and the superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once, on the first attach.
        if (!injected) {
            // Marked done before the call, so the other overload, or a later attach, skips
            // injection.
            injected = true;
            PlaylistCreateDialogEntryPoint injector = (PlaylistCreateDialogEntryPoint) generatedComponent();
            PlaylistCreateDialogFragment inject = (PlaylistCreateDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // There are two ways to pass: no wrapper exists yet, or an existing wrapper's activity is
        // the one given here.
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlaylistCreateDialogEntryPoint injector = (PlaylistCreateDialogEntryPoint) generatedComponent();
            PlaylistCreateDialogFragment inject = (PlaylistCreateDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The null test makes this do nothing after the first attach, and baseContextAvailable is
        // fixed at that same moment.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
