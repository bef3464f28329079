/*
 * Supplies the ProductAvailabilityVM key string as a Dagger Factory, reusing one shared factory
 * object.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAvailabilityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductAvailabilityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null, so
    // a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ProductAvailabilityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization then makes sure the instance is created once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ProductAvailabilityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductAvailabilityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
