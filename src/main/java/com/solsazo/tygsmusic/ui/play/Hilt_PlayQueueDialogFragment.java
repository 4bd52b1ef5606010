/*
 * Supplies the injection layer between BaseDialogFragment and PlayQueueDialogFragment.
 * generatedComponent builds one FragmentComponentManager on first use, and ensureContextWrapper
 * builds one context wrapper at the first attach, which getContext then returns. Each inflater is
 * cloned around this fragment. The first of the two onAttach overloads to run casts the component
 * to PlayQueueDialogEntryPoint and calls injectMembers, and the shared injected flag then blocks
 * any repeat.
 */
package com.solsazo.tygsmusic.ui.play;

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

import playinject.PlayQueueDialogEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayQueueDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it as non-null also sees a fully built manager. In this
     * class only generatedComponent assigns it, and only under componentLock.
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
                // This second test under the lock is needed because two threads that both saw null
                // outside would otherwise each build a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // With no base context, null comes back unless the flag check set baseContextAvailable. In
        // that case the wrapper from the first attach is returned even after detach.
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
            injected = true;
            PlayQueueDialogEntryPoint injector = (PlayQueueDialogEntryPoint) generatedComponent();
            PlayQueueDialogFragment inject = (PlayQueueDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passes only when no wrapper exists yet or when the wrapper's activity is
        // the one now attaching. A retained instance reattached to a new activity fails it.
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlayQueueDialogEntryPoint injector = (PlayQueueDialogEntryPoint) generatedComponent();
            PlayQueueDialogFragment inject = (PlayQueueDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The body runs once, so later attaches keep the first wrapper and the flag value that was
        // read along with it.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
