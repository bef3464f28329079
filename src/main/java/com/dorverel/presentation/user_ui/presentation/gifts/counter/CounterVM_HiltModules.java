/*
 * Registers CounterVM under one string key in two Dagger modules. BindsModule places the instance
 * in a map of ViewModel keyed by the string, and KeyModule contributes the same string to a set.
 * The @StringKey text and the value returned by provide() have to match exactly for the set entry
 * to find its map entry.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CounterVM_HiltModules {
  private CounterVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM")
    public abstract ViewModel binds(CounterVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM";
    }
  }
}
