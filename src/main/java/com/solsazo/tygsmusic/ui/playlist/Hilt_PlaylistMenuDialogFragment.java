/*
 * Connects a data-binding dialog fragment built on BaseDialogFragment to a Hilt fragment
 * component. A FragmentComponentManager built lazily under a lock supplies the component, and a
 * ContextWrapper over the host context is what getContext and the dialog's inflater hand out.
 * Either onAttach overload first builds the wrapper, then has the component's injector inject the
 * PlaylistMenuDialogFragment subclass, and the injected flag lets injection run only on the first
 * attach. The view model factory passes through Hilt's fragment factory.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import di.Hilt_PlaylistMenuDialogFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistMenuDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Filled only while still null and never cleared, so reattaching reuses the first wrapper.
    */
   public ContextWrapper componentContext;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on componentManagerLock: the inner null check prevents a second
      // manager when two callers race past the outer one.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Without a host context the wrapper is only handed out when the fix is disabled
      if (super.getContext() == null && !this.contextFixDisabled) {
         // contextFixDisabled only gets a value in initializeComponentContext, so before any
         // attach it is false and null is returned.
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the factory the superclass would supply.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Both onAttach overloads share this flag, so only the first one injects.
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException unless the component implements this injector and this object
         // is a PlaylistMenuDialogFragment.
         Hilt_PlaylistMenuDialogFragment_GeneratedInjector injector = (Hilt_PlaylistMenuDialogFragment_GeneratedInjector)this.generatedComponent();
         PlaylistMenuDialogFragment fragment = (PlaylistMenuDialogFragment)this;
         injector.injectPlaylistMenuDialogFragment();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a wrapper tied to this fragment, so views inflated through it
      // get that wrapper instead of the host context.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // super.getContext is read directly because the overridden getContext calls this method
         // and would recurse.
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper previousContext = this.componentContext;
      boolean sameActivity;
      // Example: attached to activity A, then reattached to B, the stored wrapper resolves to A
      // and sameActivity becomes false; with no stored wrapper it stays true.
      if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      e_2.z(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         Hilt_PlaylistMenuDialogFragment_GeneratedInjector injector = (Hilt_PlaylistMenuDialogFragment_GeneratedInjector)this.generatedComponent();
         PlaylistMenuDialogFragment fragment = (PlaylistMenuDialogFragment)this;
         injector.injectPlaylistMenuDialogFragment();
      }
   }
}
