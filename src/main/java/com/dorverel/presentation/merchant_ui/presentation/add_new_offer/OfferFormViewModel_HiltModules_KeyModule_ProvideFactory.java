/*
 * Exposes the key string from KeyModule as a Dagger Factory and rejects a null result through
 * Preconditions. create always hands out one shared instance, held by a nested holder class.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is not initialised until INSTANCE is first read in create, so the single
   * factory object is built then and reused after that.
   */
  private static final class InstanceHolder {
    private static final OfferFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
