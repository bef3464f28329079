/*
 * Wraps the MainScreenVM key string from MainScreenVM_HiltModules.KeyModule in a Dagger Factory. A
 * single lazily created instance is shared by all callers.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when this line first runs, so the one stateless instance
    // is created on first use and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null. That method returns a
    // string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(MainScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
