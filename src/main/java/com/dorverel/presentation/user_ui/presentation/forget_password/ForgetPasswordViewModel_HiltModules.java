/*
 * Registers ForgetPasswordViewModel in a ViewModel map under its fully qualified class name, and
 * adds that same name to a string set through KeyModule. This keeps it apart from ForgetPasswordVM
 * in the same package, whose key differs only in the class name suffix.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetPasswordViewModel_HiltModules {
  /**
   * A holder for the nested modules only; the private constructor blocks instances.
   */
  private ForgetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel")
    public abstract ViewModel binds(ForgetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string must equal the StringKey on binds exactly, character for character, so the set
     * and the map name the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel";
    }
  }
}
