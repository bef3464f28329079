/*
 * Hands PlaceLoginViewModel's key string to Dagger through a single factory instance. That
 * instance is created when InstanceHolder is first accessed from create.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.old_place_login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(PlaceLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
