/*
 * Registers DeliverySettingsViewModel with the injection graph in two parts. BindsModule puts the
 * view model into a string-keyed ViewModel map, and KeyModule adds the same fully qualified class
 * name to a set of strings.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliverySettingsViewModel_HiltModules {
  private DeliverySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, or the key set and
     * the map entry would no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel")
    public abstract ViewModel binds(DeliverySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel";
    }
  }
}
