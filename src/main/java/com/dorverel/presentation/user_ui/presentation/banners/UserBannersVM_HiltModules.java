/*
 * Registers UserBannersVM with Hilt's ViewModel lookup through two Dagger modules. One module puts
 * the view model into a string-keyed ViewModel map, and the other contributes the matching
 * class-name key to a string set.
 */
package com.dorverel.presentation.user_ui.presentation.banners;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserBannersVM_HiltModules {
  private UserBannersVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM")
    public abstract ViewModel binds(UserBannersVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM";
    }
  }
}
