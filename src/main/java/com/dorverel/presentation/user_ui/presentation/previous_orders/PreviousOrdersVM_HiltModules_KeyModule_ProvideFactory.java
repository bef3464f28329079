/*
 * Supplies the PreviousOrdersVM key string from KeyModule as a Dagger Factory. One shared instance
 * lives in the lazily loaded InstanceHolder class, which create returns. provide rejects a null
 * result through checkNotNullFromProvides before handing the string back.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviousOrdersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviousOrdersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviousOrdersVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviousOrdersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviousOrdersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
