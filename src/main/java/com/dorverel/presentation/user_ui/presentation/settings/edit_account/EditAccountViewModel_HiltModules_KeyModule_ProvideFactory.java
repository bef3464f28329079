/*
 * Supplies the EditAccountViewModel key string to Dagger as a Factory that forwards to
 * KeyModule.provide. One instance is shared by every create caller, built lazily in the holder
 * class on first use; Java's class initialisation makes that thread-safe.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module ever returns null, which a provides method is not
    // allowed to do.
    return Preconditions.checkNotNullFromProvides(EditAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
