/*
 * Registers EditAccountViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the class's full name to the instance in a ViewModel map, and KeyModule adds
 * the same name to a string set. Both strings must match exactly and must differ from the
 * EditAccountVM key in this package, so the two view models never collide.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAccountViewModel_HiltModules {
  private EditAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel")
    public abstract ViewModel binds(EditAccountViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel";
    }
  }
}
