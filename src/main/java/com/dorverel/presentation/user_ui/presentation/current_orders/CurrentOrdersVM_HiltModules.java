/*
 * Registers CurrentOrdersVM with two modules. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set. Both
 * strings are identical, so the set entry names exactly the map key.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrentOrdersVM_HiltModules {
  /**
   * Serves only as a holder for the two nested modules and cannot be instantiated.
   */
  private CurrentOrdersVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no wrapper, so the map value is the CurrentOrdersVM instance itself, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM")
    public abstract ViewModel binds(CurrentOrdersVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM";
    }
  }
}
