/*
 * Registers PlaceDetailsVM with Dagger multibindings. BindsModule adds it to a String-keyed map of
 * ViewModel, and KeyModule adds the same fully qualified class name to a set of strings. The key
 * is a plain literal, not derived from the class, so moving or renaming PlaceDetailsVM leaves both
 * strings stale until edited.
 */
package com.dorverel.presentation.user_ui.presentation.place_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceDetailsVM_HiltModules {
  private PlaceDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM")
    public abstract ViewModel binds(PlaceDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM";
    }
  }
}
