/*
 * Supplies the OffersReplacementsVM key string to Dagger through one reused factory instance. The
 * value is passed through a Preconditions null check on what KeyModule.provide returns.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersReplacementsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OffersReplacementsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OffersReplacementsVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when the JVM initializes this nested class on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final OffersReplacementsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersReplacementsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
