/*
 * Supplies the UserHomeVM class-name string from KeyModule.provide as a Factory<String>, backed by
 * one shared factory object.
 */
package com.dorverel.presentation.user_ui.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHomeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserHomeVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so every caller receives the same stateless
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null instead of passing null on
    // into the set.
    return Preconditions.checkNotNullFromProvides(UserHomeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserHomeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserHomeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
