/*
 * Builds PrepareOrderVM instances for Dagger from six providers: five use cases and a
 * SavedStateHandle. create wraps the providers in a factory, get resolves each provider and passes
 * the results to newInstance, and newInstance calls the view model constructor directly. Between
 * calls, the factory keeps nothing but the stored providers.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC;
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.GetPrepareOrderListUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.SearchPrepareOrderListUC;
import com.dorverel.domain.usecase.user_uc.prepare_order.AllPrepareOrderUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareOrderVM_Factory implements Factory<PrepareOrderVM> {
  /**
   * Providers are held instead of their values, so each get() call resolves its dependencies at
   * that moment. Whether two view models share a use case depends on how each provider is bound.
   */
  private final Provider<AllPrepareOrderUC> prepareOrderUCProvider;

  private final Provider<GetPrepareOrderListUC> getPrepareOrderUCProvider;

  private final Provider<SearchPrepareOrderListUC> searchPrepareOrderUCProvider;

  private final Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider;

  private final Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so building the factory does not yet build any
   * dependency.
   */
  public PrepareOrderVM_Factory(Provider<AllPrepareOrderUC> prepareOrderUCProvider,
      Provider<GetPrepareOrderListUC> getPrepareOrderUCProvider,
      Provider<SearchPrepareOrderListUC> searchPrepareOrderUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.prepareOrderUCProvider = prepareOrderUCProvider;
    this.getPrepareOrderUCProvider = getPrepareOrderUCProvider;
    this.searchPrepareOrderUCProvider = searchPrepareOrderUCProvider;
    this.addPlaceToFavouritesUCProvider = addPlaceToFavouritesUCProvider;
    this.removePlaceFromFavouritesUCProvider = removePlaceFromFavouritesUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PrepareOrderVM get() {
    // Calls every provider once per get(), in constructor-argument order, and returns a new
    // PrepareOrderVM each time. If a provider throws, construction stops before the view model
    // exists.
    return newInstance(prepareOrderUCProvider.get(), getPrepareOrderUCProvider.get(), searchPrepareOrderUCProvider.get(), addPlaceToFavouritesUCProvider.get(), removePlaceFromFavouritesUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, taking the six providers in the
   * same order.
   */
  public static PrepareOrderVM_Factory create(
      Provider<AllPrepareOrderUC> prepareOrderUCProvider,
      Provider<GetPrepareOrderListUC> getPrepareOrderUCProvider,
      Provider<SearchPrepareOrderListUC> searchPrepareOrderUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PrepareOrderVM_Factory(prepareOrderUCProvider, getPrepareOrderUCProvider, searchPrepareOrderUCProvider, addPlaceToFavouritesUCProvider, removePlaceFromFavouritesUCProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model from ready values without any providers. Each argument goes
   * straight to the PrepareOrderVM constructor in the same order.
   */
  public static PrepareOrderVM newInstance(AllPrepareOrderUC prepareOrderUC,
      GetPrepareOrderListUC getPrepareOrderUC, SearchPrepareOrderListUC searchPrepareOrderUC,
      AddPlaceToFavouritesUC addPlaceToFavouritesUC,
      RemovePlaceFromFavouritesUC removePlaceFromFavouritesUC, SavedStateHandle savedStateHandle) {
    return new PrepareOrderVM(prepareOrderUC, getPrepareOrderUC, searchPrepareOrderUC, addPlaceToFavouritesUC, removePlaceFromFavouritesUC, savedStateHandle);
  }
}
