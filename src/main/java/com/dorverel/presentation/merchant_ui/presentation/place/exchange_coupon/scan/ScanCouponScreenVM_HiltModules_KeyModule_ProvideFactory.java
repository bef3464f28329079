/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and provide() both return the
 * scan view model's name after checkNotNullFromProvides, so a null from the module fails at once.
 * create() always returns one shared instance, which the holder class creates the first time it is
 * accessed.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCouponScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanCouponScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanCouponScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanCouponScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanCouponScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
