/*
 * Registers GiftsVM under one string key in two Dagger modules. BindsModule puts the instance into
 * a map of ViewModel keyed by that string, and KeyModule adds the same string to a set of strings.
 * The @StringKey text and the value returned by provide() must stay identical, or the set names a
 * key the map lacks.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift;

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
public final class GiftsVM_HiltModules {
  private GiftsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM")
    public abstract ViewModel binds(GiftsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM";
    }
  }
}
