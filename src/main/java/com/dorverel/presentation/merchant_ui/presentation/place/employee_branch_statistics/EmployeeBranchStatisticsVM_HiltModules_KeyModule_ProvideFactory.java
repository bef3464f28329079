/*
 * Exposes the EmployeeBranchStatisticsVM key string as a Factory. It returns the string from one
 * shared instance and rejects a null result from KeyModule.provide().
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeBranchStatisticsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeBranchStatisticsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Here the module returns a
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(EmployeeBranchStatisticsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmployeeBranchStatisticsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeBranchStatisticsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
