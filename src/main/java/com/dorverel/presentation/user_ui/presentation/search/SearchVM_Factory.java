/*
 * Produces SearchVM instances for Dagger from five providers: home search, adding and removing
 * favourite places, user events and the saved state handle. Each get() resolves every provider
 * once, in constructor order, and hands the results to newInstance, which calls the SearchVM
 * constructor. create builds a factory around the same five providers. No resolved value is
 * stored, so whether two view models share a dependency depends only on how its provider is
 * scoped.
 */
package com.dorverel.presentation.user_ui.presentation.search;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC;
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC;
import com.dorverel.domain.usecase.user_uc.search_home.HomeSearchUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<HomeSearchUC> homeSearchUCProvider;

  private final Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider;

  private final Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchVM_Factory(Provider<HomeSearchUC> homeSearchUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<UserEventsUC> userEventsUCProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeSearchUCProvider = homeSearchUCProvider;
    this.addPlaceToFavouritesUCProvider = addPlaceToFavouritesUCProvider;
    this.removePlaceFromFavouritesUCProvider = removePlaceFromFavouritesUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchVM get() {
    // The add and remove favourites use cases have distinct types, so swapping their providers in
    // this call would be a compile error rather than a silent mix-up.
    return newInstance(homeSearchUCProvider.get(), addPlaceToFavouritesUCProvider.get(), removePlaceFromFavouritesUCProvider.get(), userEventsUCProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchVM_Factory create(Provider<HomeSearchUC> homeSearchUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchVM_Factory(homeSearchUCProvider, addPlaceToFavouritesUCProvider, removePlaceFromFavouritesUCProvider, userEventsUCProvider, savedStateHandleProvider);
  }

  public static SearchVM newInstance(HomeSearchUC homeSearchUC,
      AddPlaceToFavouritesUC addPlaceToFavouritesUC,
      RemovePlaceFromFavouritesUC removePlaceFromFavouritesUC, UserEventsUC userEventsUC,
      SavedStateHandle savedStateHandle) {
    // Constructor order is home search, add, remove, events, saved state, matching the parameter
    // lists of newInstance and create.
    return new SearchVM(homeSearchUC, addPlaceToFavouritesUC, removePlaceFromFavouritesUC, userEventsUC, savedStateHandle);
  }
}
