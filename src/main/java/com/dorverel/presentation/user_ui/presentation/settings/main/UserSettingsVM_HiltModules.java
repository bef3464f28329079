package com.dorverel.presentation.user_ui.presentation.settings.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers {@link UserSettingsVM} in the {@link ViewModel} map and its key in the key set,
 * both under the view model's class name.
 */
public final class UserSettingsVM_HiltModules {
  private UserSettingsVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM")
    public abstract ViewModel binds(UserSettingsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM";
    }
  }
}
