/*
 * Registers the offer_branches AllBranchesViewModel with Hilt. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a string
 * set. The all_branches class has the same simple name, so only the package part of the key keeps
 * the two map entries apart.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules for ViewModel injection in {@link
 * com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel}.
 */
public final class AllBranchesViewModel_HiltModules {
  private AllBranchesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel")
    public abstract ViewModel binds(AllBranchesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel";
    }
  }
}
