/*
 * Builds DeliveryDetailsViewModel for Dagger from a single SavedStateHandle provider. get()
 * resolves the provider on each call and passes the handle to newInstance, so every call yields a
 * new view model. create() simply wraps the constructor.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDetailsViewModel_Factory implements Factory<DeliveryDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeliveryDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeliveryDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static DeliveryDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeliveryDetailsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Construction path for callers that already hold a SavedStateHandle, skipping the provider.
   */
  public static DeliveryDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DeliveryDetailsViewModel(savedStateHandle);
  }
}
