/*
 * Builds OffersReplacementsVM instances for Dagger from three providers: one for GetPlaceOffersUC,
 * one for GetOfferReplacementsUC and one for SavedStateHandle. The constructor and create() only
 * store the providers. Each get() resolves all three providers and passes the results through
 * newInstance to the view model constructor. newInstance can also be called directly with
 * ready-made dependencies.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are kept rather than their values, so every get() can yield a separately built
 * view model.
 */
public final class OffersReplacementsVM_Factory implements Factory<OffersReplacementsVM> {
  private final Provider<GetPlaceOffersUC> getPlaceOffersUCProvider;

  private final Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OffersReplacementsVM_Factory(Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceOffersUCProvider = getPlaceOffersUCProvider;
    this.getOfferReplacementsUCProvider = getOfferReplacementsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OffersReplacementsVM get() {
    // All three providers are queried on each call, in the same order as the constructor
    // parameters; sharing of the use cases is decided by the providers' own scoping.
    return newInstance(getPlaceOffersUCProvider.get(), getOfferReplacementsUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same effect as calling the public constructor, offered as a static method.
   */
  public static OffersReplacementsVM_Factory create(
      Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OffersReplacementsVM_Factory(getPlaceOffersUCProvider, getOfferReplacementsUCProvider, savedStateHandleProvider);
  }

  /**
   * Takes the place-offers use case first, then the replacements use case, then the saved state,
   * matching the OffersReplacementsVM constructor.
   */
  public static OffersReplacementsVM newInstance(GetPlaceOffersUC getPlaceOffersUC,
      GetOfferReplacementsUC getOfferReplacementsUC, SavedStateHandle savedStateHandle) {
    return new OffersReplacementsVM(getPlaceOffersUC, getOfferReplacementsUC, savedStateHandle);
  }
}
