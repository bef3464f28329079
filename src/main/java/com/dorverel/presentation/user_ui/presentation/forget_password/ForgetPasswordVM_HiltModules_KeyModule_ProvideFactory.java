/*
 * Serves the ForgetPasswordVM key string through a lazily created singleton factory. Both get and
 * provide read KeyModule.provide and reject a null result.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgetPasswordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the provides method yields null; the literal returned there
    // never does.
    return Preconditions.checkNotNullFromProvides(ForgetPasswordVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgetPasswordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPasswordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
