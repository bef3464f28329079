/*
 * Registers MainScreenVM with Hilt's ViewModel lookup. KeyModule adds its class name to a string
 * set, and BindsModule maps that same name to MainScreenVM as a ViewModel, so the two strings must
 * match.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainScreenVM_HiltModules {
  private MainScreenVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to KeyModule.provide()'s string, since both entries refer to
     * MainScreenVM.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM")
    public abstract ViewModel binds(MainScreenVM vm);
  }
}
