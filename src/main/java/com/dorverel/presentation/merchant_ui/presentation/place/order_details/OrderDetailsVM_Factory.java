/*
 * Builds an OrderDetailsVM for Dagger from three providers: an order-details use case, a
 * rejected-orders use case and a SavedStateHandle. get resolves all three in a fixed order and
 * forwards them to newInstance, which calls the constructor. create and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.home.GetOrderDetailsUC;
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersDetailsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsVM_Factory implements Factory<OrderDetailsVM> {
  /**
   * The three provider fields are written only in the constructor and never reassigned, so a
   * factory always resolves from the same sources.
   */
  private final Provider<GetOrderDetailsUC> getOrderDetailsUCProvider;

  private final Provider<GetRejectedOrdersDetailsUC> getRejectedOrdersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailsVM_Factory(Provider<GetOrderDetailsUC> getOrderDetailsUCProvider,
      Provider<GetRejectedOrdersDetailsUC> getRejectedOrdersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getOrderDetailsUCProvider = getOrderDetailsUCProvider;
    this.getRejectedOrdersProvider = getRejectedOrdersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailsVM get() {
    // Arguments are resolved left to right in the constructor's parameter order. Swapping the two
    // use-case providers would not compile, since their types differ.
    return newInstance(getOrderDetailsUCProvider.get(), getRejectedOrdersProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderDetailsVM_Factory create(
      Provider<GetOrderDetailsUC> getOrderDetailsUCProvider,
      Provider<GetRejectedOrdersDetailsUC> getRejectedOrdersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailsVM_Factory(getOrderDetailsUCProvider, getRejectedOrdersProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the providers, so callers can build the view model from
   * instances they already hold.
   */
  public static OrderDetailsVM newInstance(GetOrderDetailsUC getOrderDetailsUC,
      GetRejectedOrdersDetailsUC getRejectedOrders, SavedStateHandle savedStateHandle) {
    return new OrderDetailsVM(getOrderDetailsUC, getRejectedOrders, savedStateHandle);
  }
}
