/*
 * Registers CashBackVM with Hilt's view-model lookup through two Dagger modules that share one
 * fully qualified class name string. BindsModule puts the view model into the ViewModel map under
 * that key, and KeyModule contributes the same string to the set of keys.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashBackVM_HiltModules {
  private CashBackVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide so that both
     * collections refer to this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM")
    public abstract ViewModel binds(CashBackVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each view model's KeyModule adds one entry to a shared set of strings, so the value must be
     * unique across view models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM";
    }
  }
}
