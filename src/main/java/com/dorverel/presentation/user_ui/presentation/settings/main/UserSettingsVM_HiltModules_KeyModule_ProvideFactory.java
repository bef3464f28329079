/*
 * Supplies the UserSettingsVM key string taken from KeyModule.provide. A single shared factory
 * instance comes from InstanceHolder. get and the static provide both return that string after a
 * non-null check.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so this method never
    // hands out a null key.
    return Preconditions.checkNotNullFromProvides(UserSettingsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final UserSettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
