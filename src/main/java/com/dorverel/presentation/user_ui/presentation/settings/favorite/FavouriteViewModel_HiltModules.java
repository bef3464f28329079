/*
 * Registers FavouriteViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by the class's full name, and KeyModule
 * adds that same name to a string set. The strings must match exactly and stay distinct from the
 * FavoriteVM key, whose spelling differs.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteViewModel_HiltModules {
  private FavouriteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel")
    public abstract ViewModel binds(FavouriteViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel";
    }
  }
}
