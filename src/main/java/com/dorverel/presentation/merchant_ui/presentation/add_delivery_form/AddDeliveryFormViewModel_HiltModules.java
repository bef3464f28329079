/*
 * Registers AddDeliveryFormViewModel with Hilt's view model lookup. BindsModule places the bound
 * instance into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same string to a set of keys, and the two strings are identical so the key and the map entry
 * correspond.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddDeliveryFormViewModel_HiltModules {
  private AddDeliveryFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel")
    public abstract ViewModel binds(AddDeliveryFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel";
    }
  }
}
