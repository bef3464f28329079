/*
 * Provides OrderDetailsVM's key string through one lazily created factory instance held in
 * InstanceHolder.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method causes an exception here rather than a null set
    // element.
    return Preconditions.checkNotNullFromProvides(OrderDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
