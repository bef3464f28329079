/*
 * Builds PlaceNotificationsVM for dependency injection. Three providers are stored at
 * construction. Each get() resolves them in order and passes the values to newInstance, which
 * calls the view-model constructor. No value is cached, so every get() returns a new view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.notifications.GetPlaceNotificationsUC;
import com.dorverel.domain.usecase.employee_uc.notifications.ReadPlaceNotificationsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceNotificationsVM_Factory implements Factory<PlaceNotificationsVM> {
  private final Provider<GetPlaceNotificationsUC> getPlaceNotificationsUCProvider;

  private final Provider<ReadPlaceNotificationsUC> readPlaceNotificationsUCProvider;

  /**
   * Read on every get(), so each new view model receives the handle its own injection scope
   * supplies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceNotificationsVM_Factory(
      Provider<GetPlaceNotificationsUC> getPlaceNotificationsUCProvider,
      Provider<ReadPlaceNotificationsUC> readPlaceNotificationsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceNotificationsUCProvider = getPlaceNotificationsUCProvider;
    this.readPlaceNotificationsUCProvider = readPlaceNotificationsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceNotificationsVM get() {
    // Provider calls happen here and not in the constructor, so a failing provider only surfaces
    // when a view model is requested.
    return newInstance(getPlaceNotificationsUCProvider.get(), readPlaceNotificationsUCProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaceNotificationsVM_Factory create(
      Provider<GetPlaceNotificationsUC> getPlaceNotificationsUCProvider,
      Provider<ReadPlaceNotificationsUC> readPlaceNotificationsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceNotificationsVM_Factory(getPlaceNotificationsUCProvider, readPlaceNotificationsUCProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from resolved values. Its parameter order mirrors the
   * PlaceNotificationsVM constructor, and get() routes through it.
   */
  public static PlaceNotificationsVM newInstance(
      GetPlaceNotificationsUC getPlaceNotificationsUC,
      ReadPlaceNotificationsUC readPlaceNotificationsUC, SavedStateHandle savedStateHandle) {
    return new PlaceNotificationsVM(getPlaceNotificationsUC, readPlaceNotificationsUC, savedStateHandle);
  }
}
