/*
 * Dagger factory for the AccountEditScreenVM key string. create hands out one shared instance that
 * InstanceHolder builds lazily on first use. get and provide both return KeyModule's string after
 * checking that it is not null.
 */
package com.dorverel.presentation.merchant_ui.presentation.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountEditScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountEditScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountEditScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountEditScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEditScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
