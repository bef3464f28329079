/*
 * Registers DeliveryDetailsViewModel with Hilt using two Dagger modules tied together by the view
 * model's fully qualified class name.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryDetailsViewModel_HiltModules {
  private DeliveryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the String-keyed ViewModel map. Because the method is abstract, it
     * only aliases the existing DeliveryDetailsViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel")
    public abstract ViewModel binds(DeliveryDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the matching name to the String set, and it must equal the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel";
    }
  }
}
