/*
 * Registers OfferDetailsViewModel with the view-model multibindings. BindsModule enters it into a
 * String-keyed map of ViewModel, and KeyModule contributes the same fully qualified class name to
 * a string set. Both literals must stay identical so that a key taken from the set resolves to
 * this binding in the map.
 */
package com.dorverel.presentation.user_ui.presentation.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferDetailsViewModel_HiltModules {
  private OfferDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor means this module is never instantiated; only its abstract binding
     * declaration is used.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel")
    public abstract ViewModel binds(OfferDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel";
    }
  }
}
