/*
 * Registers PlaceLoginViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model in a String-keyed ViewModel map, and KeyModule adds that same name to a String set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.old_place_login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceLoginViewModel_HiltModules {
  private PlaceLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel")
    public abstract ViewModel binds(PlaceLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel";
    }
  }
}
