/*
 * Serves the string from KeyModule.provide as a Factory of String and rejects null through
 * checkNotNullFromProvides. create always returns the single INSTANCE.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceNotificationsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceNotificationsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceNotificationsVM_HiltModules.KeyModule.provide());
  }

  /**
   * A lazy holder: the JVM creates INSTANCE once, when create first touches this class, and every
   * later call reuses it.
   */
  private static final class InstanceHolder {
    private static final PlaceNotificationsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceNotificationsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
