/*
 * Exposes KeyModule.provide as a Factory of String. provide wraps the result in
 * checkNotNullFromProvides, so a null key fails at once, and create hands out one shared instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceHomeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceHomeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceHomeScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on its first use by create.
   */
  private static final class InstanceHolder {
    private static final PlaceHomeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceHomeScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
