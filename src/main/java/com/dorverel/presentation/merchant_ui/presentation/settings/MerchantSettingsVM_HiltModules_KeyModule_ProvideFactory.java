/*
 * Provides the MerchantSettingsVM key string through one shared Dagger Factory instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantSettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantSettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() yields null, which keeps nulls out of the
    // string set.
    return Preconditions.checkNotNullFromProvides(MerchantSettingsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the single factory that every create() call returns.
   */
  private static final class InstanceHolder {
    private static final MerchantSettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantSettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
