/*
 * Hands the EditAccountVM key string to Dagger as a Factory by delegating to KeyModule.provide. A
 * single shared instance lives in the holder class, which Java creates on the first create call;
 * class initialisation makes that lazy setup thread-safe.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(EditAccountVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
