/*
 * Builds EmployeeAllPlaceOffersVM instances for dependency injection. On every get() call it asks
 * the two held providers for a GetPlaceOffersUC and a SavedStateHandle and passes them straight to
 * the constructor. create() only wraps the providers, while newInstance() builds directly from
 * values that are already resolved.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeAllPlaceOffersVM_Factory implements Factory<EmployeeAllPlaceOffersVM> {
  private final Provider<GetPlaceOffersUC> getPlaceOffersUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EmployeeAllPlaceOffersVM_Factory(Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceOffersUCProvider = getPlaceOffersUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EmployeeAllPlaceOffersVM get() {
    // Both providers are queried again on each call, so every get() returns a new ViewModel. The
    // argument order must match the constructor.
    return newInstance(getPlaceOffersUCProvider.get(), savedStateHandleProvider.get());
  }

  public static EmployeeAllPlaceOffersVM_Factory create(
      Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EmployeeAllPlaceOffersVM_Factory(getPlaceOffersUCProvider, savedStateHandleProvider);
  }

  public static EmployeeAllPlaceOffersVM newInstance(GetPlaceOffersUC getPlaceOffersUC,
      SavedStateHandle savedStateHandle) {
    return new EmployeeAllPlaceOffersVM(getPlaceOffersUC, savedStateHandle);
  }
}
