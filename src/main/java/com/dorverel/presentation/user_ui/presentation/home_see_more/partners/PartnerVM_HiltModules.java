/*
 * Registers PartnerVM for Hilt's view model lookup. BindsModule adds it to a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PartnerVM_HiltModules {
  private PartnerVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string in KeyModule and to PartnerVM's real package and
     * name; a rename or move must update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM")
    public abstract ViewModel binds(PartnerVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM";
    }
  }
}
