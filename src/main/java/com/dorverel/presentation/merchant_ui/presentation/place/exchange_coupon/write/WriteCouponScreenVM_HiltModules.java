/*
 * Registers WriteCouponScreenVM with Hilt: KeyModule adds the class's fully qualified name to a
 * string set, and BindsModule binds the view model into a map under that same name.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WriteCouponScreenVM_HiltModules {
  private WriteCouponScreenVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM")
    public abstract ViewModel binds(WriteCouponScreenVM vm);
  }
}
