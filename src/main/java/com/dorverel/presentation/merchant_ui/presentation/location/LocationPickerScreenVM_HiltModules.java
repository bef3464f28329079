/*
 * Registers LocationPickerScreenVM with Hilt's ViewModel support in two parts. BindsModule puts
 * the injected instance into a String-keyed map of ViewModel, and KeyModule adds the same key to a
 * set of String.
 */
package com.dorverel.presentation.merchant_ui.presentation.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationPickerScreenVM_HiltModules {
  private LocationPickerScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide(). If they differ, the key
     * in the set points at no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM")
    public abstract ViewModel binds(LocationPickerScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM";
    }
  }
}
