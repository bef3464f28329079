/*
 * Registers OrderDetailsVM with Dagger multibindings in two ways: BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of strings. Both keys are string literals, so renaming or moving the class means editing both.
 */
package com.dorverel.presentation.user_ui.presentation.order_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsVM_HiltModules {
  // The private constructor means the outer class only groups the two nested modules and is never
  // instantiated.
  private OrderDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM")
    public abstract ViewModel binds(OrderDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM";
    }
  }
}
