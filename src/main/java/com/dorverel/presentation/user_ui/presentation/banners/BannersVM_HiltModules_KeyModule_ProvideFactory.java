/*
 * Exposes the BannersVM key string from KeyModule as a Dagger Factory, through one shared
 * stateless instance.
 */
package com.dorverel.presentation.user_ui.presentation.banners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BannersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(BannersVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, which builds one instance lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final BannersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
