/*
 * Registers CartViewModel with Hilt's view-model lookup. BindsModule binds the injected instance
 * into a ViewModel map under the class's fully qualified name, and KeyModule adds that same name
 * to a string set. The two literals have to match exactly for a key from the set to find its map
 * entry.
 */
package com.dorverel.presentation.user_ui.presentation.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules for ViewModel injection in {@link
 * com.dorverel.presentation.user_ui.presentation.cart.CartViewModel}.
 */
public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.cart.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Renaming or moving CartViewModel means updating this literal and the StringKey above
     * together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.cart.CartViewModel";
    }
  }
}
