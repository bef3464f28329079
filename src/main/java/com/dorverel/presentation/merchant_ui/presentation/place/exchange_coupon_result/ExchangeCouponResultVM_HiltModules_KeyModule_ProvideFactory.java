/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. One shared factory instance is
 * held in InstanceHolder, which the JVM initializes once, the first time create reads it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeCouponResultVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeCouponResultVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ExchangeCouponResultVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExchangeCouponResultVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeCouponResultVM_HiltModules_KeyModule_ProvideFactory();
  }
}
