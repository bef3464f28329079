/*
 * Registers HomeScreenVM with the injection graph. BindsModule maps its fully qualified class name
 * to the view model in a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.dorverel.presentation.merchant_ui.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenVM_HiltModules {
  private HomeScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to the string KeyModule.provide returns, or the two
     * multibindings would disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM")
    public abstract ViewModel binds(HomeScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM";
    }
  }
}
