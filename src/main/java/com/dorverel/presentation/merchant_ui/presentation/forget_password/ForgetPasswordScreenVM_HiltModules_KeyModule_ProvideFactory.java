/*
 * Provides the ForgetPasswordScreenVM key string as a Factory by delegating to KeyModule.provide,
 * and create always hands back one shared instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgetPasswordScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide ever returns null, which keeps null keys
    // out of the set.
    return Preconditions.checkNotNullFromProvides(ForgetPasswordScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on first access through create(), and class initialization runs
   * exactly once even across threads.
   */
  private static final class InstanceHolder {
    private static final ForgetPasswordScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPasswordScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
