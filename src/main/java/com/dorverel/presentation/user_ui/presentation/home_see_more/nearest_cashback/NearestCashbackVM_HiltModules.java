/*
 * Registers NearestCashbackVM for Hilt's view model lookup through two Dagger modules. BindsModule
 * adds the view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NearestCashbackVM_HiltModules {
  private NearestCashbackVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule must be identical and must match the
     * class's real package and name. If the class is renamed or moved without updating both, the
     * key no longer finds its map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM")
    public abstract ViewModel binds(NearestCashbackVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM";
    }
  }
}
