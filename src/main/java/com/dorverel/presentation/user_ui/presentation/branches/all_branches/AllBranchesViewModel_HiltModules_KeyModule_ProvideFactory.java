/*
 * Supplies the AllBranchesViewModel key string through one shared factory. create returns a
 * singleton that InstanceHolder builds on first use. Both get and provide return
 * KeyModule.provide, passed through a check that throws if the result is null.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches;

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
