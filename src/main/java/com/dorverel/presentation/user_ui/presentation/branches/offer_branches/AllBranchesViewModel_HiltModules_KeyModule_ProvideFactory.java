/*
 * Supplies the offer_branches view model's key string through one shared factory. create returns
 * the instance InstanceHolder builds on first use. Both get and provide return KeyModule.provide
 * after a check that throws on null.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllBranchesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
