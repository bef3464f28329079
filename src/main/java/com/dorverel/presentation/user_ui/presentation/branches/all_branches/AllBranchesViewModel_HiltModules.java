/*
 * Registers AllBranchesViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into a map of ViewModel keyed by the class's fully qualified name, and KeyModule adds
 * the same name to a set of strings. The two literals must stay identical, or a key taken from the
 * set would find no matching map entry.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules for ViewModel injection in {@link
 * com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel}.
 */
public final class AllBranchesViewModel_HiltModules {
  /**
   * The private constructor means this holder class cannot be instantiated; only its nested
   * modules are used.
   */
  private AllBranchesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel")
    public abstract ViewModel binds(AllBranchesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel";
    }
  }
}
