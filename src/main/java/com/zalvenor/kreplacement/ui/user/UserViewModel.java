/*
 * Resolves the token store through Koin when the view model is created, reads the current value of
 * its state and passes it to a_2.B. getKoin returns the global Koin instance, which KoinComponent
 * extensions resolve against.
 */
package com.zalvenor.kreplacement.ui.user;

import androidx.lifecycle.ViewModel;

import app.transfer.KoinDependencyProvider;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

import app.token.TokenStore;

public final class UserViewModel extends ViewModel implements KoinComponent {
   public UserViewModel() {
      KoinDependencyProvider initializer = new KoinDependencyProvider(this, 22);
      Lazy tokenStoreLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
      // getValue runs the lazy immediately, so the store is resolved during construction.
      TokenStore tokenStore = (TokenStore) tokenStoreLazy.getValue();
      Object currentState = tokenStore.state.getValue();
      androidx.room.util.a_2.B(currentState);
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
