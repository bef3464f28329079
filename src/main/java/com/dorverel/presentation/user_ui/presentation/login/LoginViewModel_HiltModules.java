/*
 * Registers LoginViewModel for Hilt's ViewModel lookup through two modules that share one string.
 * KeyModule adds the class name to a string set, and BindsModule places LoginViewModel into the
 * ViewModel map under that same name.
 */
package com.dorverel.presentation.user_ui.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string returned by KeyModule.provide(), because the two
     * entries describe the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
