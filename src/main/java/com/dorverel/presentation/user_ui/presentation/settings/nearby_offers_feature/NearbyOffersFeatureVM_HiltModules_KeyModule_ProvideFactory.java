/*
 * Supplies the NearbyOffersFeatureVM key string from KeyModule.provide, with a non-null check.
 * create always returns the one instance held in InstanceHolder, and get delegates to the static
 * provide.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyOffersFeatureVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearbyOffersFeatureVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw here instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(NearbyOffersFeatureVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first call to create(), so INSTANCE is built once
   * and lazily.
   */
  private static final class InstanceHolder {
    private static final NearbyOffersFeatureVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyOffersFeatureVM_HiltModules_KeyModule_ProvideFactory();
  }
}
