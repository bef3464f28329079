/*
 * Creates AllOffersViewModel instances for Dagger from two providers, one for place details and
 * one for a SavedStateHandle. get resolves both once and passes them to newInstance, which calls
 * the constructor, so each call returns a fresh AllOffersViewModel.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOffersViewModel_Factory implements Factory<AllOffersViewModel> {
  private final Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllOffersViewModel_Factory(Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceDetailsUCProvider = getPlaceDetailsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AllOffersViewModel get() {
    // The place-details provider is read first, then the handle, matching the constructor's
    // parameter order.
    return newInstance(getPlaceDetailsUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Wraps the two providers exactly as the constructor does and does not check them for null.
   */
  public static AllOffersViewModel_Factory create(
      Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllOffersViewModel_Factory(getPlaceDetailsUCProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build an AllOffersViewModel from ready objects, bypassing the providers.
   */
  public static AllOffersViewModel newInstance(GetPlaceDetailsUC getPlaceDetailsUC,
      SavedStateHandle savedStateHandle) {
    return new AllOffersViewModel(getPlaceDetailsUC, savedStateHandle);
  }
}
