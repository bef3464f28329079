/*
 * Supplies the SuggestStoreVM key string to Dagger as a Factory<String>. Every request goes
 * through KeyModule.provide(), and a null result is rejected.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestStoreVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestStoreVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance on every call, so callers may share it freely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuggestStoreVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until create() first touches it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SuggestStoreVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestStoreVM_HiltModules_KeyModule_ProvideFactory();
  }
}
