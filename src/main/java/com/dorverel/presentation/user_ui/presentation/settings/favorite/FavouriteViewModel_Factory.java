/*
 * Builds FavouriteViewModel instances for Dagger from three providers: a use case that fetches
 * favourite places, one that removes places from favourites, and a SavedStateHandle. The
 * constructor stores the providers. Each get call resolves all three in constructor order and
 * passes them to newInstance, the only place the view model constructor is called. Compared with
 * FavoriteVM_Factory in this package, this factory swaps the general user use case for two
 * narrower ones and adds saved state.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.settings.GetFavouritePlacesUC;
import com.dorverel.domain.usecase.user_uc.settings.RemoveFromFavouritesUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<GetFavouritePlacesUC> getFavouritePlacesUCProvider;

  private final Provider<RemoveFromFavouritesUC> removeFromFavouritesUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FavouriteViewModel_Factory(Provider<GetFavouritePlacesUC> getFavouritePlacesUCProvider,
      Provider<RemoveFromFavouritesUC> removeFromFavouritesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getFavouritePlacesUCProvider = getFavouritePlacesUCProvider;
    this.removeFromFavouritesUCProvider = removeFromFavouritesUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Each provider is read once per call. The three types differ, so the argument order is
    // checked by the compiler, and the handle comes from whatever the provider yields right then.
    return newInstance(getFavouritePlacesUCProvider.get(), removeFromFavouritesUCProvider.get(), savedStateHandleProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<GetFavouritePlacesUC> getFavouritePlacesUCProvider,
      Provider<RemoveFromFavouritesUC> removeFromFavouritesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FavouriteViewModel_Factory(getFavouritePlacesUCProvider, removeFromFavouritesUCProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold the two use cases and a SavedStateHandle can skip
   * providers entirely.
   */
  public static FavouriteViewModel newInstance(GetFavouritePlacesUC getFavouritePlacesUC,
      RemoveFromFavouritesUC removeFromFavouritesUC, SavedStateHandle savedStateHandle) {
    return new FavouriteViewModel(getFavouritePlacesUC, removeFromFavouritesUC, savedStateHandle);
  }
}
