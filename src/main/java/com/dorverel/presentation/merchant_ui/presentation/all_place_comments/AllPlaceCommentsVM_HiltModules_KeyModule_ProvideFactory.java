/*
 * Wraps KeyModule's class-name string in a Dagger Factory and passes the value through
 * Preconditions so a null is rejected. create returns a single shared factory object, which a
 * nested holder class creates on first use.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllPlaceCommentsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Reading INSTANCE in create triggers this class's initialisation, so the factory is built once,
   * at that first call.
   */
  private static final class InstanceHolder {
    private static final AllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
