/*
 * Prepares PlaylistDetailByKaraokeFragment for injection on top of BaseFragment.
 * generatedComponent builds a FragmentComponentManager once, and ensureContextWrapper builds a
 * ContextWrapper once at attach, which getContext then returns. On the first attach through either
 * onAttach overload, the component is cast to PlaylistDetailByKaraokeEntryPoint. Its injectMembers
 * is then given this instance as a PlaylistDetailByKaraokeFragment.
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.playlist.action.PlaylistDetailByKaraokeEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailByKaraokeFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Every generatedComponent call shares this field, and the volatile read lets the common path
     * skip componentLock.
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
        // Null is returned only when there is no base context and baseContextAvailable is false,
        // so callers before attach get null rather than a wrapper around null.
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
            // Both casts throw at runtime unless this instance is a
            // PlaylistDetailByKaraokeFragment and the component implements the entry point.
            injected = true;
            ((PlaylistDetailByKaraokeEntryPoint) generatedComponent()).injectMembers((PlaylistDetailByKaraokeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context anew on every call rather than reusing contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained instance reattached to a new activity breaks this condition, because the
        // activity found from the old wrapper differs from the one passed in.
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PlaylistDetailByKaraokeEntryPoint) generatedComponent()).injectMembers((PlaylistDetailByKaraokeFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from super.getContext(), which the preceding super.onAttach call has set. This
            // happens only once, so the first context is the one kept.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
