/*
 * Wraps the HomeScreenVM key string in a Factory by delegating to KeyModule.provide. create
 * returns one shared, stateless instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from provide would cause a NullPointerException here instead of a null entry
    // in the key set.
    return Preconditions.checkNotNullFromProvides(HomeScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access through create(), and class initialization makes that
   * happen only once.
   */
  private static final class InstanceHolder {
    private static final HomeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
