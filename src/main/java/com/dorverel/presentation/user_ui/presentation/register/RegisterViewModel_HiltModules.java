/*
 * Registers RegisterViewModel with Hilt in two parts. BindsModule maps the fully qualified class
 * name to the view model inside a multibound ViewModel map, and KeyModule adds that same name to a
 * multibound string set. The two separate literals carry identical text and must change together
 * on any rename.
 */
package com.dorverel.presentation.user_ui.presentation.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel";
    }
  }
}
