/*
 * Registers MerchantSettingsVM in Dagger multibindings, both as a ViewModel map entry keyed by its
 * fully qualified name and as that name in a string set.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantSettingsVM_HiltModules {
  private MerchantSettingsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM")
    public abstract ViewModel binds(MerchantSettingsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM";
    }
  }
}
