/*
 * Exposes the SelectCouponTypeVM key string through a single shared Dagger Factory.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCouponTypeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCouponTypeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() is turned into a NullPointerException here instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(SelectCouponTypeVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE once, on the first use of create(), and every later call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final SelectCouponTypeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCouponTypeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
