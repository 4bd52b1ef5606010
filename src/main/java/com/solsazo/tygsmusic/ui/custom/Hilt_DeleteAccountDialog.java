/*
 * Wires Hilt dependency injection into a dialog fragment base for DeleteAccountDialog. On attach
 * it wraps the host context, lazily builds one FragmentComponentManager, and copies the account
 * repository from that component into the dialog. Both getContext and the layout inflater hand out
 * the wrapped context, so lookups made through them reach this fragment's component. The manager
 * is created under a lock and shared by inject and generatedComponent.
 */
package com.solsazo.tygsmusic.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;

import hd.AccountRepository;

import injection.FragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DeleteAccountDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper ties inflated views to this fragment's component
        // instead of the bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public ContextWrapper contextWrapper;
    public boolean needsContextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Sets the dialog's dependencies from the generated component, only once
    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentInjector component = (FragmentInjector) this.generatedComponent();
            // Precondition: this object must really be a DeleteAccountDialog, because the cast is
            // not checked until the field assignment runs.
            UnsafeCasts.<DeleteAccountDialog>unsafeCast(this).accountRepository =
                    (AccountRepository) component.provider.accountRepositoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked both outside and inside the lock, so only early callers pay for locking and two
        // threads never build two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, super has no context, so null is passed through unless the flag recorded
        // in ensureContextWrapper asks to keep serving the wrapper.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // Built only once, so later calls keep the wrapper around the first host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the fix flag is disabled, getContext keeps returning the wrapper even after
            // super's context becomes null.
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the existing wrapper and the
        // injected fields belong to the first one.
        Preconditions.checkArgument(
                this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload; repeated attaches inject only once because of the
        // injected flag.
        this.ensureContextWrapper();
        this.inject();
    }
}
