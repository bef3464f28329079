/*
 * Registers AccountEditScreenVM with Hilt's view model lookup. BindsModule adds the bound instance
 * to a map of ViewModel under the class name string. KeyModule contributes that identical string
 * to a set of keys, so the map entry and the key line up.
 */
package com.dorverel.presentation.merchant_ui.presentation.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountEditScreenVM_HiltModules {
  private AccountEditScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM")
    public abstract ViewModel binds(AccountEditScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM";
    }
  }
}
