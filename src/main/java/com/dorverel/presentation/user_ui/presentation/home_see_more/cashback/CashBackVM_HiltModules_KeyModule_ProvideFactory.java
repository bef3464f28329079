/*
 * Exposes the CashBackVM key string as a stateless Dagger Factory. create() always returns one
 * shared instance built lazily in InstanceHolder, and get() forwards to provide().
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashBackVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashBackVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(CashBackVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashBackVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashBackVM_HiltModules_KeyModule_ProvideFactory();
  }
}
