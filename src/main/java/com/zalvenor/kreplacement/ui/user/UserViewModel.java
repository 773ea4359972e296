package com.zalvenor.kreplacement.ui.user;

import androidx.lifecycle.ViewModel;

import app.transfer.KoinDependencyProvider;

import h0.ComponentScope;

import n5.BatteryInfoReader;

import n6.Lazy;
import n6.LazyThreadSafetyMode;

import r8.ComponentHolder;

import t7.AdUtils;

import v4.TokenStore;

public final class UserViewModel extends ViewModel implements ComponentHolder {
   public UserViewModel() {
      KoinDependencyProvider initializer = new KoinDependencyProvider(this, 22);
      Lazy tokenStoreLazy =
            AdUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
      TokenStore tokenStore = (TokenStore) tokenStoreLazy.getValue();
      Object currentState = tokenStore.state.getValue();
      androidx.room.util.a_2.B(currentState);

      throw null;
   }

   /**
    * Settings come from the shared BatteryInfoReader instance, the same source UserFragment reads
    * its link bases from.
    */
   @Override
   public final ComponentScope getSettings() {
      return BatteryInfoReader.getInstance();
   }
}
