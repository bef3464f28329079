/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the class-name key after a non-null check. create() hands out one shared instance because
 * the factory keeps no state.
 */
package com.dorverel.presentation.user_ui.presentation.order_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * With the holder-class idiom, the JVM creates INSTANCE on the first create() call, and class
     * initialization makes this thread-safe without locking.
     */
    private static final OrderDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
