/*
 * Builds CurrentOrdersVM instances for the dependency graph. The constructor and create only store
 * five providers, so nothing is resolved while the graph is wired. Each get call then asks every
 * provider for a value and passes the five values through newInstance to the view model
 * constructor.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.order.CurrentOrderUC;
import com.dorverel.domain.usecase.user_uc.order.GetUserCurrentOrderFirebaseUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentOrdersVM_Factory implements Factory<CurrentOrdersVM> {
  /**
   * Each provider field is read once per get call and then never again, so the factory keeps no
   * view model or use case between calls.
   */
  private final Provider<CurrentOrderUC> currentOrderUCProvider;

  private final Provider<GetUserCurrentOrderFirebaseUC> getUserCurrentOrderFirebaseUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savaStateHandleProvider;

  public CurrentOrdersVM_Factory(Provider<CurrentOrderUC> currentOrderUCProvider,
      Provider<GetUserCurrentOrderFirebaseUC> getUserCurrentOrderFirebaseUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savaStateHandleProvider) {
    this.currentOrderUCProvider = currentOrderUCProvider;
    this.getUserCurrentOrderFirebaseUCProvider = getUserCurrentOrderFirebaseUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.contextProvider = contextProvider;
    this.savaStateHandleProvider = savaStateHandleProvider;
  }

  @Override
  public CurrentOrdersVM get() {
    // Arguments are resolved in constructor order. Whether a value is new or shared depends on how
    // its provider was bound. An exception from any provider leaves get without building a view
    // model.
    return newInstance(currentOrderUCProvider.get(), getUserCurrentOrderFirebaseUCProvider.get(), isUserGuestUCProvider.get(), contextProvider.get(), savaStateHandleProvider.get());
  }

  /**
   * Equivalent to the public constructor and caches nothing, so two calls give two separate
   * factories over the same providers.
   */
  public static CurrentOrdersVM_Factory create(Provider<CurrentOrderUC> currentOrderUCProvider,
      Provider<GetUserCurrentOrderFirebaseUC> getUserCurrentOrderFirebaseUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savaStateHandleProvider) {
    return new CurrentOrdersVM_Factory(currentOrderUCProvider, getUserCurrentOrderFirebaseUCProvider, isUserGuestUCProvider, contextProvider, savaStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without providers;
   * get routes through here, so both paths construct it the same way.
   */
  public static CurrentOrdersVM newInstance(CurrentOrderUC currentOrderUC,
      GetUserCurrentOrderFirebaseUC getUserCurrentOrderFirebaseUC, IsUserGuestUC isUserGuestUC,
      Application context, SavedStateHandle savaStateHandle) {
    return new CurrentOrdersVM(currentOrderUC, getUserCurrentOrderFirebaseUC, isUserGuestUC, context, savaStateHandle);
  }
}
