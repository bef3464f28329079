/*
 * Exposes the PartnerVM key string as a Dagger Factory, and create() returns one shared factory
 * object.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. The constant string that KeyModule returns passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(PartnerVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first uses it, and class initialization
   * ensures exactly one is created.
   */
  private static final class InstanceHolder {
    private static final PartnerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
