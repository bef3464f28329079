/*
 * Supplies the OfferDetailsViewModel key string from KeyModule through a Factory, using one shared
 * stateless instance.
 */
package com.dorverel.presentation.user_ui.presentation.offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the single instance is created lazily
    // and, under JVM class-initialization rules, exactly once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null returned by KeyModule.provide() enter the key set.
    return Preconditions.checkNotNullFromProvides(OfferDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
