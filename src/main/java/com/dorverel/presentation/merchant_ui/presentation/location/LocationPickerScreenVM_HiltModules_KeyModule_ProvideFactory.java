/*
 * Exposes the LocationPickerScreenVM key string to the injector as a Factory of String. It
 * forwards to KeyModule.provide() and throws if that returns null.
 */
package com.dorverel.presentation.merchant_ui.presentation.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationPickerScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationPickerScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first access, so every call returns the same
    // instance. The factory holds no state that could vary.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationPickerScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationPickerScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPickerScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
