/*
 * Registers AllBannersCommentsVM with Hilt's view-model lookup through two Dagger modules, and
 * both must use the same fully qualified class name string. BindsModule puts the view model into a
 * map of ViewModel entries keyed by that string. KeyModule adds the same string to a set of keys.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllBannersCommentsVM_HiltModules {
  private AllBannersCommentsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide so that the map entry and the
     * set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM")
    public abstract ViewModel binds(AllBannersCommentsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM";
    }
  }
}
