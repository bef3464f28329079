/*
 * Builds NearestCashbackVM objects for Dagger from six providers: a SavedStateHandle and five use
 * cases for searching, adding and removing favourites, loading nearest cashback, and general
 * cashback. The constructor or the static create only stores the providers. Each get() then pulls
 * one value from every provider and passes them to newInstance, which calls the view model
 * constructor. The argument order is the only link between the steps: it must match the order
 * NearestCashbackVM's constructor declares, with the SavedStateHandle first.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.NearestCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.AddToFavouriteCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetNearestCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.RemoveFromFavouriteUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchNearestCashbackUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearestCashbackVM_Factory implements Factory<NearestCashbackVM> {
  /**
   * Providers are held instead of resolved objects, so each dependency is looked up only when
   * get() runs, and its binding decides whether that object is shared or new.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchNearestCashbackUC> searchNearestCashbackUCProvider;

  private final Provider<AddToFavouriteCashbackUC> addToFavouriteNearestCashbackUCProvider;

  private final Provider<RemoveFromFavouriteUC> removeFromNearestCashbackUCProvider;

  private final Provider<GetNearestCashbackUC> getNearestCashbackUCProvider;

  private final Provider<NearestCashbackUC> cashbackUCProvider;

  public NearestCashbackVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchNearestCashbackUC> searchNearestCashbackUCProvider,
      Provider<AddToFavouriteCashbackUC> addToFavouriteNearestCashbackUCProvider,
      Provider<RemoveFromFavouriteUC> removeFromNearestCashbackUCProvider,
      Provider<GetNearestCashbackUC> getNearestCashbackUCProvider,
      Provider<NearestCashbackUC> cashbackUCProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchNearestCashbackUCProvider = searchNearestCashbackUCProvider;
    this.addToFavouriteNearestCashbackUCProvider = addToFavouriteNearestCashbackUCProvider;
    this.removeFromNearestCashbackUCProvider = removeFromNearestCashbackUCProvider;
    this.getNearestCashbackUCProvider = getNearestCashbackUCProvider;
    this.cashbackUCProvider = cashbackUCProvider;
  }

  @Override
  public NearestCashbackVM get() {
    // Each call queries all six providers in constructor order, and newInstance then constructs a
    // new NearestCashbackVM with `new`, so two calls never return the same view model.
    return newInstance(savedStateHandleProvider.get(), searchNearestCashbackUCProvider.get(), addToFavouriteNearestCashbackUCProvider.get(), removeFromNearestCashbackUCProvider.get(), getNearestCashbackUCProvider.get(), cashbackUCProvider.get());
  }

  public static NearestCashbackVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchNearestCashbackUC> searchNearestCashbackUCProvider,
      Provider<AddToFavouriteCashbackUC> addToFavouriteNearestCashbackUCProvider,
      Provider<RemoveFromFavouriteUC> removeFromNearestCashbackUCProvider,
      Provider<GetNearestCashbackUC> getNearestCashbackUCProvider,
      Provider<NearestCashbackUC> cashbackUCProvider) {
    // Does the same as the constructor; no provider is queried here, so nothing is resolved until
    // get() is called.
    return new NearestCashbackVM_Factory(savedStateHandleProvider, searchNearestCashbackUCProvider, addToFavouriteNearestCashbackUCProvider, removeFromNearestCashbackUCProvider, getNearestCashbackUCProvider, cashbackUCProvider);
  }

  public static NearestCashbackVM newInstance(SavedStateHandle savedStateHandle,
      SearchNearestCashbackUC searchNearestCashbackUC,
      AddToFavouriteCashbackUC addToFavouriteNearestCashbackUC,
      RemoveFromFavouriteUC removeFromNearestCashbackUC,
      GetNearestCashbackUC getNearestCashbackUC, NearestCashbackUC cashbackUC) {
    // Lets a caller that already holds the six dependencies build the view model directly; no
    // checks are made on the arguments before they reach the constructor.
    return new NearestCashbackVM(savedStateHandle, searchNearestCashbackUC, addToFavouriteNearestCashbackUC, removeFromNearestCashbackUC, getNearestCashbackUC, cashbackUC);
  }
}
