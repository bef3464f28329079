/*
 * Registers ProductAvailabilityVM with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a string
 * set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductAvailabilityVM_HiltModules {
  private ProductAvailabilityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM")
    public abstract ViewModel binds(ProductAvailabilityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM";
    }
  }
}
