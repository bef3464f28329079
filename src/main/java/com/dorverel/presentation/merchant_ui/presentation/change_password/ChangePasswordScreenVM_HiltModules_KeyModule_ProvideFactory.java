/*
 * Serves the ChangePasswordScreenVM key string as a Dagger Factory. create() always returns the
 * single instance that InstanceHolder builds on first access.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module call in a null check that throws on null. The module returns a string
   * literal, so the check never fires.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangePasswordScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
