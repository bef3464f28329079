/*
 * Builds OfferListViewModel instances for Dagger from three providers: one for
 * GetMerchantOffersUC, one for DeleteMerchantOfferUC and one for SavedStateHandle. The constructor
 * and create() only store the providers and resolve nothing. Each get() resolves all three and
 * hands the results to newInstance, which calls the view model constructor. Callers that already
 * hold the dependencies can call newInstance directly and skip the providers.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.offers.DeleteMerchantOfferUC;
import com.dorverel.domain.usecase.merchant_uc.offers.GetMerchantOffersUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three provider fields are fixed at construction and read on every get(), so one factory can
 * produce any number of view models.
 */
public final class OfferListViewModel_Factory implements Factory<OfferListViewModel> {
  private final Provider<GetMerchantOffersUC> getMerchantOffersUCProvider;

  private final Provider<DeleteMerchantOfferUC> deleteMerchantOfferUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OfferListViewModel_Factory(Provider<GetMerchantOffersUC> getMerchantOffersUCProvider,
      Provider<DeleteMerchantOfferUC> deleteMerchantOfferUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMerchantOffersUCProvider = getMerchantOffersUCProvider;
    this.deleteMerchantOfferUCProvider = deleteMerchantOfferUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfferListViewModel get() {
    // Every provider is asked again on each call, so each view model is new, while whether the use
    // cases are shared depends on how their providers are scoped.
    return newInstance(getMerchantOffersUCProvider.get(), deleteMerchantOfferUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that is equivalent to the public constructor.
   */
  public static OfferListViewModel_Factory create(
      Provider<GetMerchantOffersUC> getMerchantOffersUCProvider,
      Provider<DeleteMerchantOfferUC> deleteMerchantOfferUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OfferListViewModel_Factory(getMerchantOffersUCProvider, deleteMerchantOfferUCProvider, savedStateHandleProvider);
  }

  /**
   * Argument order matches the view model constructor: offers use case, delete use case, then the
   * saved state.
   */
  public static OfferListViewModel newInstance(GetMerchantOffersUC getMerchantOffersUC,
      DeleteMerchantOfferUC deleteMerchantOfferUC, SavedStateHandle savedStateHandle) {
    return new OfferListViewModel(getMerchantOffersUC, deleteMerchantOfferUC, savedStateHandle);
  }
}
