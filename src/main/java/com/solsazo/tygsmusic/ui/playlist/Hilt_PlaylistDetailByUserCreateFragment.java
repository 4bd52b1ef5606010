/*
 * Gives PlaylistDetailByUserCreateFragment, on top of BasePlaylistDetailFragment, a lazily made
 * FragmentComponentManager and a ContextWrapper built at the first attach. Both onAttach overloads
 * call super, then ensureContextWrapper. On the first attach only, they cast the component to
 * PlaylistDataListener and call its onDataChanged. getContext returns the stored wrapper, and
 * onGetLayoutInflater clones each inflater around a fresh wrapper of its context.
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

import app.playlist.action.PlaylistDataListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailByUserCreateFragment<T extends ViewDataBinding>
        extends BasePlaylistDetailFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * generatedComponent fills this on first use, under componentLock. It is volatile so other
     * threads see the fully built object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    /**
     * Guards the onDataChanged call in both overloads and is set to true before that call.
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
        // The null case needs both conditions: no base context, and the flag check at the first
        // attach having left baseContextAvailable false.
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
            // The flag is raised before onDataChanged, so if both overloads run during one attach
            // the listener is called only once.
            injected = true;
            PlaylistDataListener listener = (PlaylistDataListener) generatedComponent();
            PlaylistDetailByUserCreateFragment inject = (PlaylistDetailByUserCreateFragment) this;
            listener.onDataChanged();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is wrapped with this fragment, so layouts inflated here see
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition fails only when a wrapper exists whose activity is not the activity now
        // attaching.
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlaylistDataListener listener = (PlaylistDataListener) generatedComponent();
            PlaylistDetailByUserCreateFragment inject = (PlaylistDetailByUserCreateFragment) this;
            listener.onDataChanged();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext would call back into this
            // method while the wrapper is still null.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
