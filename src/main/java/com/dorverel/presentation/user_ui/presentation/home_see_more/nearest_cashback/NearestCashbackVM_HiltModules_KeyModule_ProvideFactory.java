/*
 * Exposes the NearestCashbackVM key string as a Dagger Factory, and create() returns one shared
 * factory object.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearestCashbackVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearestCashbackVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. KeyModule returns a
    // constant string, so the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(NearestCashbackVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is not created until create() first touches this holder class, and JVM class
   * initialization ensures it is created once even across threads.
   */
  private static final class InstanceHolder {
    private static final NearestCashbackVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearestCashbackVM_HiltModules_KeyModule_ProvideFactory();
  }
}
