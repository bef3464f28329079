/*
 * Supplies the LoginScreenVM key as a Factory of String. It forwards to KeyModule.provide() and
 * throws if that returns null.
 */
package com.dorverel.presentation.merchant_ui.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates on first access, because the factory
    // carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(LoginScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
