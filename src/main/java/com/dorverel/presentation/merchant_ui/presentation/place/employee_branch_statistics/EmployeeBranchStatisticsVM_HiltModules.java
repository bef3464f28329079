/*
 * Registers EmployeeBranchStatisticsVM. KeyModule contributes its fully qualified class name to a
 * string set, and BindsModule maps that same name to the ViewModel in a String-keyed ViewModel
 * map.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeBranchStatisticsVM_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules and is never
   * instantiated; the map key below must stay identical to KeyModule's string.
   */
  private EmployeeBranchStatisticsVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM")
    public abstract ViewModel binds(EmployeeBranchStatisticsVM vm);
  }
}
