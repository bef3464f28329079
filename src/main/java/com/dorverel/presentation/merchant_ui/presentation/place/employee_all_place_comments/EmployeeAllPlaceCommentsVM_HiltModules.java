/*
 * Registers EmployeeAllPlaceCommentsVM with Hilt under its fully qualified class name. BindsModule
 * adds the injected instance to a string-keyed ViewModel map, and KeyModule contributes the same
 * name to a string set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeAllPlaceCommentsVM_HiltModules {
  private EmployeeAllPlaceCommentsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key duplicates the literal returned by KeyModule.provide, so moving or renaming the
     * class requires editing both strings identically.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM")
    public abstract ViewModel binds(EmployeeAllPlaceCommentsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a single entry to a string set that is shared with the other view models' key
     * modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM";
    }
  }
}
