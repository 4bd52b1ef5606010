/*
 * Sits between BaseDialogFragment and ReportDialogFragment and gives the subclass a lazily built
 * FragmentComponentManager, a single context wrapper and one injection pass. Each onAttach
 * overload calls super first and then ensureContextWrapper, so the wrapper is made from the base
 * context that has just been set. Whichever overload runs first casts the component to
 * ReportDialogEntryPoint and calls injectMembers. getContext returns the stored wrapper, while
 * onGetLayoutInflater wraps each inflater's context separately.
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

import playinject.ReportDialogEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReportDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    /**
     * Both onAttach overloads use this one flag, so the injection call runs once per instance no
     * matter which overload comes first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This unlocked check lets every call after the first skip the lock.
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
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed with this fragment to
        // DefaultViewModelFactories. The factory it returns becomes this fragment's default for
        // creating view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once, on the first attach.
        if (!injected) {
            // Because the flag is set before the call, an injection that throws is not retried on
            // a later attach.
            injected = true;
            ReportDialogEntryPoint injector = (ReportDialogEntryPoint) generatedComponent();
            ReportDialogFragment inject = (ReportDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        e_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReportDialogEntryPoint injector = (ReportDialogEntryPoint) generatedComponent();
            ReportDialogFragment inject = (ReportDialogFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater's own context with this fragment, so views inflated through
        // it see the wrapper rather than the bare context.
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
