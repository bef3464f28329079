/*
 * Registers ExchangeCouponResultVM with Hilt through two Dagger modules that share one string.
 * BindsModule puts the view model into a String-keyed ViewModel map under its fully qualified
 * class name. KeyModule adds the same name to a String set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExchangeCouponResultVM_HiltModules {
  private ExchangeCouponResultVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM")
    public abstract ViewModel binds(ExchangeCouponResultVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM";
    }
  }
}
