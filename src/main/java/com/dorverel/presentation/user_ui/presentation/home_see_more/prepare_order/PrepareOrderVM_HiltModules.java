/*
 * Registers PrepareOrderVM with Hilt's view model lookup. KeyModule adds the fully qualified class
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under that
 * same string key.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrepareOrderVM_HiltModules {
  private PrepareOrderVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM")
    public abstract ViewModel binds(PrepareOrderVM vm);
  }
}
