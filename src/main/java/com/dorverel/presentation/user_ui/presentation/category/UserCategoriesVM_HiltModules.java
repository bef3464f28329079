/*
 * Registers UserCategoriesVM with dependency injection: BindsModule places it in a map of
 * ViewModel bindings under its class-name string, and KeyModule adds the same string to a set of
 * strings.
 */
package com.dorverel.presentation.user_ui.presentation.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserCategoriesVM_HiltModules {
  private UserCategoriesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM")
    public abstract ViewModel binds(UserCategoriesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value above character for character so that the set entry names
      // the map entry.
      return "com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM";
    }
  }
}
