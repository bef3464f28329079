/*
 * Supplies the WalletVM key string to Dagger as a Factory<String>. Each request goes through
 * KeyModule.provide(), and a null result is rejected.
 */
package com.dorverel.presentation.user_ui.presentation.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletVM_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the same stateless instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class postpones creating the instance until create() first needs it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final WalletVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletVM_HiltModules_KeyModule_ProvideFactory();
  }
}
