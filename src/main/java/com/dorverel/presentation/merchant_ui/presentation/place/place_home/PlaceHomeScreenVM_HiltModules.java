/*
 * Registers PlaceHomeScreenVM with Dagger multibindings. BindsModule adds it to a String-keyed map
 * of ViewModel under its fully qualified class name, and KeyModule adds that same name to a String
 * set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceHomeScreenVM_HiltModules {
  private PlaceHomeScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM")
    public abstract ViewModel binds(PlaceHomeScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM";
    }
  }
}
