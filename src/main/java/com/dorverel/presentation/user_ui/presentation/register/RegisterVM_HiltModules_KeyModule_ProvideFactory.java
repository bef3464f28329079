/*
 * Wraps KeyModule.provide for RegisterVM in a Dagger Factory. Its single instance is held in the
 * nested InstanceHolder class and is created only when create is first called. provide checks that
 * the module returned a non-null key.
 */
package com.dorverel.presentation.user_ui.presentation.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
