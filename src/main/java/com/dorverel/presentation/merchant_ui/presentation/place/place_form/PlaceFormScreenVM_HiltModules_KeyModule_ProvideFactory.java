/*
 * Supplies PlaceFormScreenVM's key string to Dagger via a single factory instance. InstanceHolder
 * creates that instance on first access from create.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceFormScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceFormScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module method by throwing, so the set only ever receives a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(PlaceFormScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceFormScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceFormScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
