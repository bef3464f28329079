/*
 * Registers MoreBranchesVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * maps the view model under its fully qualified class name, and KeyModule adds the same name to a
 * set of keys, so the two strings must stay identical.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreBranchesVM_HiltModules {
  private MoreBranchesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string returned by KeyModule.provide, including the branches package
     * segment.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM")
    public abstract ViewModel binds(MoreBranchesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM";
    }
  }
}
