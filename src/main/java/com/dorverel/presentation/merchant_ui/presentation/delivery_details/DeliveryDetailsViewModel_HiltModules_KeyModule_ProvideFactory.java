/*
 * Supplies the string from DeliveryDetailsViewModel_HiltModules.KeyModule.provide(); get() and the
 * static provide() return the same value, and a null from the module throws at
 * checkNotNullFromProvides instead of reaching the caller.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create() call and then reused, since the factory keeps
   * no state.
   */
  private static final class InstanceHolder {
    private static final DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
