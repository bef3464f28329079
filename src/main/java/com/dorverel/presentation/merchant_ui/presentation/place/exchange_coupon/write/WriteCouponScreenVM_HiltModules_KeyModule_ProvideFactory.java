/*
 * Wraps WriteCouponScreenVM_HiltModules.KeyModule.provide() as a Dagger Factory<String>. get()
 * delegates to provide(), which passes the name through checkNotNullFromProvides so a null fails
 * immediately. create() always hands back the single instance that the holder class holds.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteCouponScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteCouponScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WriteCouponScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WriteCouponScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteCouponScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
