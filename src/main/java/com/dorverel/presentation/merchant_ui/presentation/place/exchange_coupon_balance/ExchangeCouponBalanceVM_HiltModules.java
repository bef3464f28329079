/*
 * Registers ExchangeCouponBalanceVM with Hilt through two Dagger modules: KeyModule contributes
 * the class's fully qualified name to a set, and BindsModule binds the view model into a map keyed
 * by that name.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExchangeCouponBalanceVM_HiltModules {
  private ExchangeCouponBalanceVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM")
    public abstract ViewModel binds(ExchangeCouponBalanceVM vm);
  }
}
