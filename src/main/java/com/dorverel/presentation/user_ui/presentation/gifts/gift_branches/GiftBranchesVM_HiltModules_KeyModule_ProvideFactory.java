/*
 * Wraps KeyModule.provide() as a Factory of String. get() and the static provide() both return the
 * GiftBranchesVM key, and checkNotNullFromProvides raises an exception if the module returns null.
 * Since the factory has no fields, create() hands back one shared instance.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftBranchesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftBranchesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftBranchesVM_HiltModules.KeyModule.provide());
  }

  // Loaded on the first create() call, so Java class initialisation builds INSTANCE lazily, once
  // and thread-safely.
  private static final class InstanceHolder {
    private static final GiftBranchesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftBranchesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
