/*
 * Connects a data-binding fragment built on BasePlaylistDetailFragment to a Hilt fragment
 * component. A FragmentComponentManager, created on first demand, provides the component, and a
 * ContextWrapper made from the host context becomes what getContext and the layout inflater
 * return. On attach the wrapper is built once, then the component, cast to PlaylistDetailBinder,
 * is handed this fragment through attachTo, guarded so it happens a single time. View models come
 * through Hilt's fragment factory.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.playlist.action.PlaylistDetailBinder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailFragment<T extends ViewDataBinding> extends BasePlaylistDetailFragment<T> implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   @Override
   public final Object generatedComponent() {
      // The lock is taken only while no manager exists yet, and the recheck inside it keeps a
      // second caller from replacing one already built.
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
         // Before the first attach contextFixDisabled is still false, so this branch returns null
         // for a fragment with no host.
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed as the delegate Hilt's factory wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PlaylistDetailBinder)this.generatedComponent()).attachTo((PlaylistDetailFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning keeps the superclass inflater's settings while swapping in a context wrapper for
      // this fragment.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // Reads super.getContext, not the overridden getContext, which calls back into this
         // method.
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
      // With no stored wrapper this is a first attach and counts as the same activity; otherwise
      // the wrapper's activity must be the one passed in.
      if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      e_2.z(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PlaylistDetailBinder)this.generatedComponent()).attachTo((PlaylistDetailFragment)this);
      }
   }
}
