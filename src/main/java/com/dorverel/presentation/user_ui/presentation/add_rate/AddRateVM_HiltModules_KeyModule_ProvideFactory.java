/*
 * Exposes the AddRateVM key string as a Dagger Factory with one shared instance. get and provide
 * both go through KeyModule.provide and fail on null.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRateVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddRateVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddRateVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built lazily on first use of create, and class initialization makes
   * this thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddRateVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRateVM_HiltModules_KeyModule_ProvideFactory();
  }
}
