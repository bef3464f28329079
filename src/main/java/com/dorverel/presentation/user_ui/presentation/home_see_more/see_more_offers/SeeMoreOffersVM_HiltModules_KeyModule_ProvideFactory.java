/*
 * Exposes the SeeMoreOffersVM key string as a Dagger Factory. It uses a single shared factory
 * instance and a non-null check on the module's value.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeMoreOffersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeeMoreOffersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null. That method returns a
    // string constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SeeMoreOffersVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily when create() first loads this holder class. The JVM's class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final SeeMoreOffersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeeMoreOffersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
