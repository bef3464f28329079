/*
 * Registers ScanCouponScreenVM with Hilt through two Dagger modules: KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a map under
 * that name.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanCouponScreenVM_HiltModules {
  private ScanCouponScreenVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM")
    public abstract ViewModel binds(ScanCouponScreenVM vm);
  }
}
