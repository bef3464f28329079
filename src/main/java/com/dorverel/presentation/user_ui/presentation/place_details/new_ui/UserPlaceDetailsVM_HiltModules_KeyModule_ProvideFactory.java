/*
 * Exposes KeyModule's class-name string as a Factory. create() returns one shared instance, and
 * provide() rejects a null value coming back from the module.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPlaceDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPlaceDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserPlaceDetailsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading creates INSTANCE only when create() first touches this holder, and every later
   * call gets that same factory.
   */
  private static final class InstanceHolder {
    private static final UserPlaceDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaceDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
