/*
 * Registers WalletVM for Hilt's ViewModel lookup with two Dagger modules: a map binding keyed by
 * the class name and a set holding that same name.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletVM_HiltModules {
  private WalletVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM")
    public abstract ViewModel binds(WalletVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, or the key set and the map disagree.
      return "com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM";
    }
  }
}
