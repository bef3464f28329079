/*
 * Registers EditAccountVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the instance into a map of ViewModel keyed by the class's full name, and KeyModule adds
 * that same name to a set of strings. The two strings must stay identical, or the key will not
 * find its binding.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAccountVM_HiltModules {
  /**
   * The private constructor stops anyone creating the outer holder; only its nested modules are
   * used.
   */
  private EditAccountVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM")
    public abstract ViewModel binds(EditAccountVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM";
    }
  }
}
