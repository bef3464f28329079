/*
 * Registers ForgetPasswordVM in a ViewModel map keyed by its fully qualified class name, and adds
 * that same name to a string set through KeyModule so the two entries line up.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetPasswordVM_HiltModules {
  /**
   * Holds only the nested modules and cannot be instantiated.
   */
  private ForgetPasswordVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM")
    public abstract ViewModel binds(ForgetPasswordVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned literal must stay identical to the StringKey on binds above, or the set would
     * name a key absent from the map.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM";
    }
  }
}
