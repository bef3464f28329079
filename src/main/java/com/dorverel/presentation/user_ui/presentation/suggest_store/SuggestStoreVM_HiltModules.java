/*
 * Registers SuggestStoreVM with Hilt through two Dagger modules. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's fully qualified name. KeyModule adds the same name
 * to a set of strings. Both are literal text, so renaming the class or package means updating
 * both.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestStoreVM_HiltModules {
  /**
   * The private constructor blocks instantiation; the outer class only groups the two modules.
   */
  private SuggestStoreVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM")
    public abstract ViewModel binds(SuggestStoreVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM";
    }
  }
}
