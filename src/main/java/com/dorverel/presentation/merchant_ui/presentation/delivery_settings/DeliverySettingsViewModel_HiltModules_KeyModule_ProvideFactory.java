/*
 * Exposes the DeliverySettingsViewModel key string through the Factory interface by delegating to
 * KeyModule.provide, with every caller of create sharing one stateless factory object.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliverySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provide method returns null,
    // so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(DeliverySettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it. JVM class
   * initialization runs that creation once and in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final DeliverySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliverySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
