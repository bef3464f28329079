/*
 * Exposes the OfferDetailsVM key string from KeyModule as a Factory, backed by one shared
 * stateless instance.
 */
package com.dorverel.presentation.user_ui.presentation.offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the instance is created lazily and,
    // under JVM class-initialization rules, only once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null from KeyModule.provide() reach the key set.
    return Preconditions.checkNotNullFromProvides(OfferDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfferDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
