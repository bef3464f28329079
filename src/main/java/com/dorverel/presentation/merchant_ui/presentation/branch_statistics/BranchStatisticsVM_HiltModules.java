/*
 * Registers BranchStatisticsVM with Hilt through two Dagger modules that share one key, the view
 * model's fully qualified class name.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BranchStatisticsVM_HiltModules {
  private BranchStatisticsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM")
    public abstract ViewModel binds(BranchStatisticsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a String set, and it must stay identical to the map key for the two
     * entries to correspond.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM";
    }
  }
}
