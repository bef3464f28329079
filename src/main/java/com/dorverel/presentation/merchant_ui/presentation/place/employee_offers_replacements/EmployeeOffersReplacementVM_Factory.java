/*
 * Builds EmployeeOffersReplacementVM instances for dependency injection from three providers: a
 * GetPlaceOffersUC, a GetOfferReplacementsUC and a SavedStateHandle. The constructor only stores
 * the providers. get() resolves each provider once per call and hands the values to newInstance(),
 * which invokes the ViewModel constructor, so two get() calls give two separate ViewModels.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeOffersReplacementVM_Factory implements Factory<EmployeeOffersReplacementVM> {
  private final Provider<GetPlaceOffersUC> getPlaceOffersUCProvider;

  private final Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EmployeeOffersReplacementVM_Factory(
      Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceOffersUCProvider = getPlaceOffersUCProvider;
    this.getOfferReplacementsUCProvider = getOfferReplacementsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EmployeeOffersReplacementVM get() {
    // Argument order mirrors newInstance() and the constructor: the offers use case, then the
    // replacements use case, then the saved state. Because the two use cases have different types,
    // swapping them would not compile.
    return newInstance(getPlaceOffersUCProvider.get(), getOfferReplacementsUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static EmployeeOffersReplacementVM_Factory create(
      Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EmployeeOffersReplacementVM_Factory(getPlaceOffersUCProvider, getOfferReplacementsUCProvider, savedStateHandleProvider);
  }

  public static EmployeeOffersReplacementVM newInstance(GetPlaceOffersUC getPlaceOffersUC,
      GetOfferReplacementsUC getOfferReplacementsUC, SavedStateHandle savedStateHandle) {
    return new EmployeeOffersReplacementVM(getPlaceOffersUC, getOfferReplacementsUC, savedStateHandle);
  }
}
