/*
 * Hands Dagger the OfferListViewModel key string through one shared factory instance.
 * Preconditions makes sure KeyModule.provide did not return null.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when create() first touches it, which delays building
   * INSTANCE until it is needed.
   */
  private static final class InstanceHolder {
    private static final OfferListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
