/*
 * Registers SelectCouponTypeVM in two Dagger multibindings: a map of ViewModel keyed by its fully
 * qualified class name, and a string set holding that same name.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectCouponTypeVM_HiltModules {
  private SelectCouponTypeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM")
    public abstract ViewModel binds(SelectCouponTypeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM";
    }
  }
}
