/*
 * Registers OfferFormViewModel in Hilt's view model multibindings. BindsModule adds the instance
 * to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings. Both strings must stay identical for the lookup to match.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferFormViewModel_HiltModules {
  private OfferFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel")
    public abstract ViewModel binds(OfferFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel";
    }
  }
}
