/*
 * Registers SubCategoryVM with dependency injection through two nested modules: BindsModule puts
 * the view model into a map of ViewModel bindings under its class-name string, and KeyModule adds
 * that same string to a set of strings.
 */
package com.dorverel.presentation.user_ui.presentation.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubCategoryVM_HiltModules {
  private SubCategoryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM")
    public abstract ViewModel binds(SubCategoryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the @StringKey value above so that the set entry names the map entry.
      return "com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM";
    }
  }
}
