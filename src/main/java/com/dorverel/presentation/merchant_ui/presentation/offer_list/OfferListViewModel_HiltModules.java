/*
 * Registers OfferListViewModel with Hilt under its fully qualified class name. BindsModule adds
 * the injected instance to a string-keyed ViewModel map, and KeyModule adds the same name to a
 * string set.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferListViewModel_HiltModules {
  private OfferListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are separate literals, so renaming the class means
     * updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel")
    public abstract ViewModel binds(OfferListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one name to a shared set, so other view models' modules add their own names
     * beside it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel";
    }
  }
}
