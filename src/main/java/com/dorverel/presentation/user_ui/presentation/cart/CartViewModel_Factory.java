/*
 * Builds CartViewModel for Dagger from fifteen dependencies: thirteen use case objects, the
 * Application and a SavedStateHandle. The constructor, or create, stores one Provider per
 * dependency. Each get call asks every provider for a value and forwards the values in a fixed
 * order to newInstance, which calls the CartViewModel constructor. The constructor, create, get
 * and newInstance all list the parameters in the same order, so adding or removing a dependency
 * means editing all four together.
 */
package com.dorverel.presentation.user_ui.presentation.cart;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.notification.PushLocalNotificationUC;
import com.dorverel.domain.usecase.user_uc.CartUC;
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.CheckCouponUC;
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.PlaceOrderUC;
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC;
import com.dorverel.domain.usecase.user_uc.order.GetOrderPaymentStatusUC;
import com.dorverel.domain.usecase.user_uc.order.PayOrderUC;
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * The use case providers below are read only inside get, so no dependency is resolved until a
   * view model is actually requested.
   */
  private final Provider<CartUC> cartUCProvider;

  private final Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider;

  private final Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider;

  private final Provider<RemovePlaceMenuDetailsCartUC> removePlaceMenuDetailsCartUCProvider;

  private final Provider<PlaceOrderUC> placeOrderUCProvider;

  private final Provider<PushLocalNotificationUC> pushLocalNotificationUCProvider;

  private final Provider<PayOrderUC> payOrderUCProvider;

  private final Provider<GetOrderPaymentStatusUC> getOrderPaymentStatusUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<BranchBusyUC> branchBusyUCProvider;

  private final Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider;

  private final Provider<CheckCouponUC> checkCouponUCProvider;

  private final Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider;

  /**
   * Supplies the Application, which reaches the view model under the parameter name context.
   */
  private final Provider<Application> contextProvider;

  /**
   * Read on every get like the other providers, so each CartViewModel gets the handle the provider
   * returns for that request rather than one kept in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * All fifteen parameter types are distinct, so passing the providers in the wrong order fails to
   * compile instead of silently miswiring a dependency.
   */
  public CartViewModel_Factory(Provider<CartUC> cartUCProvider,
      Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider,
      Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider,
      Provider<RemovePlaceMenuDetailsCartUC> removePlaceMenuDetailsCartUCProvider,
      Provider<PlaceOrderUC> placeOrderUCProvider,
      Provider<PushLocalNotificationUC> pushLocalNotificationUCProvider,
      Provider<PayOrderUC> payOrderUCProvider,
      Provider<GetOrderPaymentStatusUC> getOrderPaymentStatusUCProvider,
      Provider<UserEventsUC> userEventsUCProvider, Provider<BranchBusyUC> branchBusyUCProvider,
      Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider,
      Provider<CheckCouponUC> checkCouponUCProvider,
      Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cartUCProvider = cartUCProvider;
    this.getPlaceMenuDetailsCartUCProvider = getPlaceMenuDetailsCartUCProvider;
    this.addPlaceMenuDetailsCartUCProvider = addPlaceMenuDetailsCartUCProvider;
    this.removePlaceMenuDetailsCartUCProvider = removePlaceMenuDetailsCartUCProvider;
    this.placeOrderUCProvider = placeOrderUCProvider;
    this.pushLocalNotificationUCProvider = pushLocalNotificationUCProvider;
    this.payOrderUCProvider = payOrderUCProvider;
    this.getOrderPaymentStatusUCProvider = getOrderPaymentStatusUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.branchBusyUCProvider = branchBusyUCProvider;
    this.getMenuItemsAndCategoriesUCProvider = getMenuItemsAndCategoriesUCProvider;
    this.checkCouponUCProvider = checkCouponUCProvider;
    this.getPlaceDetailsUCProvider = getPlaceDetailsUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls each of the fifteen providers exactly once per view model, left to right in the order of
   * the argument list. If any provider throws, construction stops before the CartViewModel
   * constructor runs, and no partly built view model is returned.
   */
  @Override
  public CartViewModel get() {
    return newInstance(cartUCProvider.get(), getPlaceMenuDetailsCartUCProvider.get(), addPlaceMenuDetailsCartUCProvider.get(), removePlaceMenuDetailsCartUCProvider.get(), placeOrderUCProvider.get(), pushLocalNotificationUCProvider.get(), payOrderUCProvider.get(), getOrderPaymentStatusUCProvider.get(), userEventsUCProvider.get(), branchBusyUCProvider.get(), getMenuItemsAndCategoriesUCProvider.get(), checkCouponUCProvider.get(), getPlaceDetailsUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same providers in the same order and
   * returns a new factory on each call rather than a shared instance.
   */
  public static CartViewModel_Factory create(Provider<CartUC> cartUCProvider,
      Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider,
      Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider,
      Provider<RemovePlaceMenuDetailsCartUC> removePlaceMenuDetailsCartUCProvider,
      Provider<PlaceOrderUC> placeOrderUCProvider,
      Provider<PushLocalNotificationUC> pushLocalNotificationUCProvider,
      Provider<PayOrderUC> payOrderUCProvider,
      Provider<GetOrderPaymentStatusUC> getOrderPaymentStatusUCProvider,
      Provider<UserEventsUC> userEventsUCProvider, Provider<BranchBusyUC> branchBusyUCProvider,
      Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider,
      Provider<CheckCouponUC> checkCouponUCProvider,
      Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CartViewModel_Factory(cartUCProvider, getPlaceMenuDetailsCartUCProvider, addPlaceMenuDetailsCartUCProvider, removePlaceMenuDetailsCartUCProvider, placeOrderUCProvider, pushLocalNotificationUCProvider, payOrderUCProvider, getOrderPaymentStatusUCProvider, userEventsUCProvider, branchBusyUCProvider, getMenuItemsAndCategoriesUCProvider, checkCouponUCProvider, getPlaceDetailsUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * get also routes through here, so there is a single construction point. A change to the
   * CartViewModel constructor needs matching edits in this parameter list and in the call inside
   * get.
   */
  public static CartViewModel newInstance(CartUC cartUC,
      GetPlaceMenuDetailsCartUC getPlaceMenuDetailsCartUC,
      AddPlaceMenuDetailsCartUC addPlaceMenuDetailsCartUC,
      RemovePlaceMenuDetailsCartUC removePlaceMenuDetailsCartUC, PlaceOrderUC placeOrderUC,
      PushLocalNotificationUC pushLocalNotificationUC, PayOrderUC payOrderUC,
      GetOrderPaymentStatusUC getOrderPaymentStatusUC, UserEventsUC userEventsUC,
      BranchBusyUC branchBusyUC, GetMenuItemsAndCategoriesUC getMenuItemsAndCategoriesUC,
      CheckCouponUC checkCouponUC, GetPlaceDetailsUC getPlaceDetailsUC, Application context,
      SavedStateHandle savedStateHandle) {
    return new CartViewModel(cartUC, getPlaceMenuDetailsCartUC, addPlaceMenuDetailsCartUC, removePlaceMenuDetailsCartUC, placeOrderUC, pushLocalNotificationUC, payOrderUC, getOrderPaymentStatusUC, userEventsUC, branchBusyUC, getMenuItemsAndCategoriesUC, checkCouponUC, getPlaceDetailsUC, context, savedStateHandle);
  }
}
