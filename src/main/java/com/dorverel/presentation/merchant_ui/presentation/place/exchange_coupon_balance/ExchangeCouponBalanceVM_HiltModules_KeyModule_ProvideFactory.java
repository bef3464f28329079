/*
 * Serves ExchangeCouponBalanceVM_HiltModules.KeyModule.provide() as a Dagger Factory<String>. Both
 * get() and provide() return the balance view model's name checked by checkNotNullFromProvides, so
 * a null result fails at once. create() always returns one shared instance, made when the holder
 * class is first used.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeCouponBalanceVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeCouponBalanceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExchangeCouponBalanceVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExchangeCouponBalanceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeCouponBalanceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
