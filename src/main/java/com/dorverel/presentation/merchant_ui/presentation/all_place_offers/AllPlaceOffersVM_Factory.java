/*
 * Creates AllPlaceOffersVM instances for Dagger from two Providers, one for the place offers use
 * case and one for a SavedStateHandle. get reads both Providers and hands the values to
 * newInstance, the only caller of the view model constructor. create builds a factory without
 * reading either Provider.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPlaceOffersVM_Factory implements Factory<AllPlaceOffersVM> {
  private final Provider<GetPlaceOffersUC> getPlaceOffersUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllPlaceOffersVM_Factory(Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceOffersUCProvider = getPlaceOffersUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AllPlaceOffersVM get() {
    // Reads both Providers on every call, so each view model gets whatever the Providers return at
    // that moment.
    return newInstance(getPlaceOffersUCProvider.get(), savedStateHandleProvider.get());
  }

  public static AllPlaceOffersVM_Factory create(
      Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllPlaceOffersVM_Factory(getPlaceOffersUCProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved values. Its two parameters must stay in the
   * constructor's order.
   */
  public static AllPlaceOffersVM newInstance(GetPlaceOffersUC getPlaceOffersUC,
      SavedStateHandle savedStateHandle) {
    return new AllPlaceOffersVM(getPlaceOffersUC, savedStateHandle);
  }
}
