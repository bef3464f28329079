/*
 * Registers AllPlaceOffersVM in Hilt's view model multibindings. BindsModule places the instance
 * in a ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Both strings must stay identical for the lookup to match.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllPlaceOffersVM_HiltModules {
  private AllPlaceOffersVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM")
    public abstract ViewModel binds(AllPlaceOffersVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM";
    }
  }
}
