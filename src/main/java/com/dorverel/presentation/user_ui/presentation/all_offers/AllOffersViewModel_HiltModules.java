/*
 * Registers AllOffersViewModel for Hilt's ViewModel lookup. One module binds the ViewModel into a
 * map under its class name, and the other adds that same name to a set of keys.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllOffersViewModel_HiltModules {
  private AllOffersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel")
    public abstract ViewModel binds(AllOffersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above so the set and the map refer to one entry.
      return "com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel";
    }
  }
}
