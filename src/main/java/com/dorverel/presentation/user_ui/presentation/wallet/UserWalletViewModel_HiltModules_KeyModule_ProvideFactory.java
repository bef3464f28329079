/*
 * Supplies the UserWalletViewModel key string to Dagger as a Factory<String>. Each call goes
 * through KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package com.dorverel.presentation.user_ui.presentation.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance every time, so sharing it is fine.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserWalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first runs, and class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final UserWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
