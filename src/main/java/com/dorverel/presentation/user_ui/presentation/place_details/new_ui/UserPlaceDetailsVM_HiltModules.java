/*
 * Registers UserPlaceDetailsVM for Hilt. BindsModule adds the view model to a map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a set of strings. Both strings
 * must stay identical to the class's real name.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserPlaceDetailsVM_HiltModules {
  private UserPlaceDetailsVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey is the lookup key for this view model in the multibound ViewModel map, so it
     * must match the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM")
    public abstract ViewModel binds(UserPlaceDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM";
    }
  }
}
