/*
 * Registers SeeMoreOffersVM with Hilt's view model lookup. KeyModule contributes the class's fully
 * qualified name to a set of strings, and BindsModule adds the view model to a ViewModel map keyed
 * by that same name.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeeMoreOffersVM_HiltModules {
  private SeeMoreOffersVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM")
    public abstract ViewModel binds(SeeMoreOffersVM vm);
  }
}
