/*
 * Registers OTPViewModel twice for Dagger. BindsModule binds it into a String-keyed map of
 * ViewModel under its fully qualified class name, and KeyModule contributes that same name to a
 * set of strings. Both are literals that must be edited by hand if the class moves.
 */
package com.dorverel.presentation.user_ui.presentation.otp;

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
public final class OTPViewModel_HiltModules {
  private OTPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel")
    public abstract ViewModel binds(OTPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel";
    }
  }
}
