/*
 * Registers OffersReplacementsVM with Hilt by its fully qualified class name. BindsModule places
 * the injected instance into a string-keyed ViewModel map, and KeyModule contributes the identical
 * name to a string set.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OffersReplacementsVM_HiltModules {
  private OffersReplacementsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats KeyModule's string as a separate literal, so both must change together
     * if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM")
    public abstract ViewModel binds(OffersReplacementsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds just this one name to a set that other modules also contribute to.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM";
    }
  }
}
