/*
 * Creates SeeMoreOffersVM for Dagger from five discount-related use cases and a SavedStateHandle.
 * The factory stores one provider per constructor argument. get asks each provider for a value and
 * forwards the results through newInstance to the view model constructor, and create is a static
 * shortcut for the constructor. The factory holds no state besides the providers.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.SeeMoreDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.AddToFavouriteAllDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.GetAllDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.RemoveFromFavouriteAllDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.SearchAllDiscountsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeMoreOffersVM_Factory implements Factory<SeeMoreOffersVM> {
  /**
   * Each dependency is kept as a Provider, so a value is fetched only when get() runs. Whether
   * repeated view models receive the same use case object is decided by the provider's binding,
   * not here.
   */
  private final Provider<SeeMoreDiscountsUC> discountsUCProvider;

  private final Provider<GetAllDiscountsUC> getAllDiscountsUCProvider;

  private final Provider<SearchAllDiscountsUC> searchAllDiscountsUCProvider;

  private final Provider<AddToFavouriteAllDiscountsUC> addToFavouriteAllDiscountsUCProvider;

  private final Provider<RemoveFromFavouriteAllDiscountsUC> removeFromFavouriteAllDiscountsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only assigns the providers; no provider is called until get().
   */
  public SeeMoreOffersVM_Factory(Provider<SeeMoreDiscountsUC> discountsUCProvider,
      Provider<GetAllDiscountsUC> getAllDiscountsUCProvider,
      Provider<SearchAllDiscountsUC> searchAllDiscountsUCProvider,
      Provider<AddToFavouriteAllDiscountsUC> addToFavouriteAllDiscountsUCProvider,
      Provider<RemoveFromFavouriteAllDiscountsUC> removeFromFavouriteAllDiscountsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.discountsUCProvider = discountsUCProvider;
    this.getAllDiscountsUCProvider = getAllDiscountsUCProvider;
    this.searchAllDiscountsUCProvider = searchAllDiscountsUCProvider;
    this.addToFavouriteAllDiscountsUCProvider = addToFavouriteAllDiscountsUCProvider;
    this.removeFromFavouriteAllDiscountsUCProvider = removeFromFavouriteAllDiscountsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SeeMoreOffersVM get() {
    // Resolves all six providers on every call, in the same order as the constructor parameters,
    // and returns a new SeeMoreOffersVM each time. An exception from any provider leaves no view
    // model built.
    return newInstance(discountsUCProvider.get(), getAllDiscountsUCProvider.get(), searchAllDiscountsUCProvider.get(), addToFavouriteAllDiscountsUCProvider.get(), removeFromFavouriteAllDiscountsUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; the six providers must be given in the same order.
   */
  public static SeeMoreOffersVM_Factory create(
      Provider<SeeMoreDiscountsUC> discountsUCProvider,
      Provider<GetAllDiscountsUC> getAllDiscountsUCProvider,
      Provider<SearchAllDiscountsUC> searchAllDiscountsUCProvider,
      Provider<AddToFavouriteAllDiscountsUC> addToFavouriteAllDiscountsUCProvider,
      Provider<RemoveFromFavouriteAllDiscountsUC> removeFromFavouriteAllDiscountsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SeeMoreOffersVM_Factory(discountsUCProvider, getAllDiscountsUCProvider, searchAllDiscountsUCProvider, addToFavouriteAllDiscountsUCProvider, removeFromFavouriteAllDiscountsUCProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved values, with no providers involved. The arguments
   * pass unchanged to the SeeMoreOffersVM constructor.
   */
  public static SeeMoreOffersVM newInstance(SeeMoreDiscountsUC discountsUC,
      GetAllDiscountsUC getAllDiscountsUC, SearchAllDiscountsUC searchAllDiscountsUC,
      AddToFavouriteAllDiscountsUC addToFavouriteAllDiscountsUC,
      RemoveFromFavouriteAllDiscountsUC removeFromFavouriteAllDiscountsUC,
      SavedStateHandle savedStateHandle) {
    return new SeeMoreOffersVM(discountsUC, getAllDiscountsUC, searchAllDiscountsUC, addToFavouriteAllDiscountsUC, removeFromFavouriteAllDiscountsUC, savedStateHandle);
  }
}
