/*
 * Exposes the MoreBranchesVM key string as a stateless Dagger Factory. create() always returns the
 * one instance held in InstanceHolder, and get() forwards to the static provide().
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreBranchesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreBranchesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null value returned from KeyModule.provide is rejected here by checkNotNullFromProvides,
    // which throws.
    return Preconditions.checkNotNullFromProvides(MoreBranchesVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoreBranchesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreBranchesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
