/*
 * Registers GiftBranchesVM under one string key in two Dagger modules. BindsModule puts the
 * instance into a map of ViewModel keyed by the string, and KeyModule adds that same string to a
 * set of strings. The @StringKey text and the string returned by provide() must stay identical, or
 * the set would list a key the map does not hold.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches;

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
public final class GiftBranchesVM_HiltModules {
  private GiftBranchesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM")
    public abstract ViewModel binds(GiftBranchesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM";
    }
  }
}
