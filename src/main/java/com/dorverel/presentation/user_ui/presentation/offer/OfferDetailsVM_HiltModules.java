/*
 * Registers OfferDetailsVM with the view-model multibindings. BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of strings. The two string literals must stay identical so that a key from the set finds its map
 * entry.
 */
package com.dorverel.presentation.user_ui.presentation.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferDetailsVM_HiltModules {
  private OfferDetailsVM_HiltModules() {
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
    @StringKey("com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM")
    public abstract ViewModel binds(OfferDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM";
    }
  }
}
