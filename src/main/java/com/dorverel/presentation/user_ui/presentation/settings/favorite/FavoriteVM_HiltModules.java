package com.dorverel.presentation.user_ui.presentation.settings.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers FavoriteVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * enters the instance into a ViewModel map under the class's full name, and KeyModule adds that
 * name to a string set. Both strings must match exactly, and they differ from the
 * FavouriteViewModel key in this package.
 */
public final class FavoriteVM_HiltModules {
  private FavoriteVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM")
    public abstract ViewModel binds(FavoriteVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM";
    }
  }
}
