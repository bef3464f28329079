/*
 * Registers UserHomeVM with Dagger multibindings: BindsModule puts it into a Map<String,
 * ViewModel> under its fully qualified class name, and KeyModule adds that same name to a
 * Set<String>.
 */
package com.dorverel.presentation.user_ui.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserHomeVM_HiltModules {
  private UserHomeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home.UserHomeVM")
    public abstract ViewModel binds(UserHomeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home.UserHomeVM";
    }
  }
}
