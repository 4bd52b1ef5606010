/*
 * Connects a data-binding fragment to a Hilt fragment component. A FragmentComponentManager,
 * created on the first request, supplies the component, and a ContextWrapper made from the host
 * context is what getContext and the layout inflater use. When attached, the fragment builds that
 * wrapper once and then casts the component to PlaylistFragmentCallback and calls attachTo with
 * itself, only on the first attach. View models are created through Hilt's fragment factory.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.playlist.action.PlaylistFragmentCallback;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Once set it is never replaced, so it always reflects the first host the fragment was attached
    * to.
    */
   public ContextWrapper componentContext;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   @Override
   public final Object generatedComponent() {
      // The recheck under componentManagerLock means at most one manager is ever stored, even if
      // several callers arrive while it is null.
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
         // Until initializeComponentContext has run, contextFixDisabled is false, so a fragment
         // with no host returns null here.
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory becomes the delegate of Hilt's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Either onAttach overload can reach this first; the flag keeps attachTo from being called
      // twice.
      if (!this.injected) {
         this.injected = true;
         ((PlaylistFragmentCallback)this.generatedComponent()).attachTo((PlaylistFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone see a context wrapper bound to this fragment.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // super.getContext is required here because the overridden getContext calls this method.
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
      // A first attach has no stored wrapper and counts as the same activity; a later attach
      // passes only if the wrapper's activity is the one given.
      if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      e_2.z(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PlaylistFragmentCallback)this.generatedComponent()).attachTo((PlaylistFragment)this);
      }
   }
}
