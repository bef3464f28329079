/*
 * Exposes KeyModule's class-name string as a Dagger Factory and rejects a null value through
 * Preconditions. create returns one shared factory object, built lazily by a nested holder class.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllPlaceOffersVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when INSTANCE is first read, so the factory is created
   * once and reused on every later call.
   */
  private static final class InstanceHolder {
    private static final AllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
