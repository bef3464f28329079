/*
 * Registers EmployeeAllPlaceOffersVM for ViewModel lookup. KeyModule adds its fully qualified
 * class name to a set of strings, and BindsModule puts the ViewModel into a String-keyed map under
 * that same name.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeAllPlaceOffersVM_HiltModules {
  private EmployeeAllPlaceOffersVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM")
    public abstract ViewModel binds(EmployeeAllPlaceOffersVM vm);
  }
}
