/*
 * Exposes KeyModule.provide() as a Factory of String. get() and the static provide() both return
 * the HomeVM key, and checkNotNullFromProvides throws if the module returns null. The factory
 * keeps no state, so create() returns one shared instance.
 */
package com.dorverel.presentation.user_ui.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeVM_HiltModules.KeyModule.provide());
  }

  // Initialised on the first create() call, giving one lazily built INSTANCE under Java's
  // class-loading rules.
  private static final class InstanceHolder {
    private static final HomeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
