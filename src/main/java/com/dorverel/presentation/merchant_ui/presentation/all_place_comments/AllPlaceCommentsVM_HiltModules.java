/*
 * Registers AllPlaceCommentsVM in Hilt's view model multibindings. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same string
 * to a set. The two strings must match exactly for the map lookup to work.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllPlaceCommentsVM_HiltModules {
  private AllPlaceCommentsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM")
    public abstract ViewModel binds(AllPlaceCommentsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM";
    }
  }
}
