/*
 * Registers ChangePasswordScreenVM with Hilt through two Dagger modules keyed by the view model's
 * fully qualified class name.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordScreenVM_HiltModules {
  private ChangePasswordScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM")
    public abstract ViewModel binds(ChangePasswordScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name into the String set, and it must match the map key exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM";
    }
  }
}
