/*
 * Connects a data-binding fragment to a Hilt fragment component. A lazily built
 * FragmentComponentManager supplies the component, and a ContextWrapper built from the host
 * context is what getContext and the layout inflater hand out. Either onAttach overload creates
 * that wrapper and then injects the PlaylistDetailEditFragment subclass, and the injected flag
 * lets injection run only on the first attach. The view model factory is also routed through
 * Hilt's fragment factory.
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

import di.Hilt_PlaylistDetailEditFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaylistDetailEditFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Set only while it is still null and never cleared, so every later attach keeps the first
    * wrapper.
    */
   public ContextWrapper componentContext;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;
   public final Object componentManagerLock = new Object();

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second null check under componentManagerLock stops two racing
      // callers from each building a manager, and the volatile field lets the unlocked check see a
      // finished one.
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
         // contextFixDisabled stays false until initializeComponentContext first runs, so a
         // fragment that was never attached gets null here.
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is given the superclass factory as its delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Both onAttach overloads reach this block, and the flag is never reset.
      if (!this.injected) {
         this.injected = true;
         Hilt_PlaylistDetailEditFragment_GeneratedInjector injector = (Hilt_PlaylistDetailEditFragment_GeneratedInjector)this.generatedComponent();
         PlaylistDetailEditFragment fragment = (PlaylistDetailEditFragment)this;
         injector.injectPlaylistDetailEditFragment();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get a wrapper tied to this fragment instead of the bare
      // host context.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // super.getContext is used because the overridden getContext calls this method and would
         // recurse.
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
      // Example: attached to activity A and later reattached to B, the stored wrapper resolves to
      // A, so sameActivity is false; on a first attach the wrapper is null and it stays true.
      if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      e_2.z(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         Hilt_PlaylistDetailEditFragment_GeneratedInjector injector = (Hilt_PlaylistDetailEditFragment_GeneratedInjector)this.generatedComponent();
         PlaylistDetailEditFragment fragment = (PlaylistDetailEditFragment)this;
         injector.injectPlaylistDetailEditFragment();
      }
   }
}
