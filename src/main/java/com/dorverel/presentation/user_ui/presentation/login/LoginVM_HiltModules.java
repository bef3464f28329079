/*
 * Registers LoginVM with Hilt's ViewModel lookup in two halves that must agree on one string.
 * KeyModule adds the class name to a set of strings, and BindsModule maps that same name to
 * LoginVM as a ViewModel.
 */
package com.dorverel.presentation.user_ui.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginVM_HiltModules {
  private LoginVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.login.LoginVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide(), since both entries
     * name the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.login.LoginVM")
    public abstract ViewModel binds(LoginVM vm);
  }
}
