/*
 * Builds OrderDetailsVM instances by holding one Provider per constructor argument. Each get()
 * call asks both providers for a value and passes them through newInstance to the constructor.
 * create() wraps a pair of providers in a new factory, and newInstance lets callers that already
 * hold the arguments skip the providers.
 */
package com.dorverel.presentation.user_ui.presentation.order_details;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.order.OrderDetailsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsVM_Factory implements Factory<OrderDetailsVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrderDetailsUC> orderUCProvider;

  public OrderDetailsVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderDetailsUC> orderUCProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderUCProvider = orderUCProvider;
  }

  @Override
  public OrderDetailsVM get() {
    // Providers are read in constructor-argument order, savedStateHandle before orderUC. No
    // instance is cached here, so each call builds a new view model.
    return newInstance(savedStateHandleProvider.get(), orderUCProvider.get());
  }

  public static OrderDetailsVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<OrderDetailsUC> orderUCProvider) {
    return new OrderDetailsVM_Factory(savedStateHandleProvider, orderUCProvider);
  }

  public static OrderDetailsVM newInstance(SavedStateHandle savedStateHandle,
      OrderDetailsUC orderUC) {
    return new OrderDetailsVM(savedStateHandle, orderUC);
  }
}
