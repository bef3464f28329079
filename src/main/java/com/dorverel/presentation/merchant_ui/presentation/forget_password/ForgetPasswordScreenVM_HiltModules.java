/*
 * Registers ForgetPasswordScreenVM with the injection graph. BindsModule adds it to a string-keyed
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetPasswordScreenVM_HiltModules {
  private ForgetPasswordScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string in KeyModule.provide must be kept identical so both multibindings
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM")
    public abstract ViewModel binds(ForgetPasswordScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM";
    }
  }
}
