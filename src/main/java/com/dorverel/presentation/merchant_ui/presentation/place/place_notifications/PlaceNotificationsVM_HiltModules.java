/*
 * Registers PlaceNotificationsVM with Dagger multibindings. BindsModule puts it into a
 * String-keyed map of ViewModel under its fully qualified class name, and KeyModule contributes
 * that same name to a String set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceNotificationsVM_HiltModules {
  private PlaceNotificationsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM")
    public abstract ViewModel binds(PlaceNotificationsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule, so the set entry and the map entry refer
      // to the same view model.
      return "com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM";
    }
  }
}
