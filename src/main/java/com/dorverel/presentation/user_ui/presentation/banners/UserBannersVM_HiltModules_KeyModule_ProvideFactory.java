/*
 * Exposes the UserBannersVM key string from KeyModule as a Dagger Factory, through one shared
 * stateless instance.
 */
package com.dorverel.presentation.user_ui.presentation.banners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBannersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserBannersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(UserBannersVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, which builds the single instance
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserBannersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBannersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
