/*
 * Connects a data-binding fragment to a Hilt fragment component. The component comes from a
 * FragmentComponentManager built lazily under a lock, and a ContextWrapper over the host context
 * is what getContext and inflated views see. Each onAttach overload first builds that wrapper,
 * then asks the component's injector to inject the PlaylistDetailIntroEditFragment subclass, with
 * the injected flag allowing this only on the first attach. The default view model factory is
 * wrapped by Hilt's fragment factory.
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

import di.Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailIntroEditFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   /**
    * Shared by both onAttach overloads so that whichever runs first performs injection and the
    * other skips it.
    */
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: without the inner null check two threads that both saw null would
      // each create a manager.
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
         // contextFixDisabled is written only in initializeComponentContext, so it is false on a
         // fragment never attached and null comes back.
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory delegates to whatever the superclass would have returned.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException unless the component implements this injector and this object
         // is a PlaylistDetailIntroEditFragment.
         Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector injector = (Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector)this.generatedComponent();
         PlaylistDetailIntroEditFragment fragment = (PlaylistDetailIntroEditFragment)this;
         injector.injectPlaylistDetailIntroEditFragment();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's context is a wrapper tied to this fragment, so views inflated through it get
      // the fragment's context rather than the host's.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // super.getContext avoids the overridden getContext, which would call back into this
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
      // Example: first attached to activity A, then to B, the stored wrapper resolves to A and
      // sameActivity becomes false; with no stored wrapper it stays true.
      if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      e_2.z(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector injector = (Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector)this.generatedComponent();
         PlaylistDetailIntroEditFragment fragment = (PlaylistDetailIntroEditFragment)this;
         injector.injectPlaylistDetailIntroEditFragment();
      }
   }
}
