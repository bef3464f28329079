/*
 * Supplies the PrepareOrderVM key string as a Dagger Factory. It uses one shared factory instance
 * and checks the module's result for null.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepareOrderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrepareOrderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null. The method returns a
    // string constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(PrepareOrderVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PrepareOrderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrepareOrderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
