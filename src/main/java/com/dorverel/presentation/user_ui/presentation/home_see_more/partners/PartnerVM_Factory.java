/*
 * Builds PartnerVM objects for Dagger from six providers: a general UserUseCase, use cases for
 * getting and searching all partners and for adding and removing them as favourites, and a
 * SavedStateHandle. The constructor or the static create only stores the providers. Each get()
 * pulls one value from every provider and passes them to newInstance, which calls the view model
 * constructor. Unlike the nearest-cashback view model, the SavedStateHandle comes last here, and
 * that order must match PartnerVM's constructor.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.AddToFavouriteAllPartnersUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.GetAllPartnersUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.RemoveFromFavouriteAllPartnersUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.SearchAllPartnersUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerVM_Factory implements Factory<PartnerVM> {
  /**
   * Providers are held instead of resolved objects, so dependencies are looked up only when get()
   * runs, and their bindings decide whether each one is shared.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetAllPartnersUC> getAllPartnersUCProvider;

  private final Provider<SearchAllPartnersUC> searchAllPartnersUCProvider;

  private final Provider<AddToFavouriteAllPartnersUC> addToFavouriteAllPartnersUCProvider;

  private final Provider<RemoveFromFavouriteAllPartnersUC> removeFromFavouriteAllPartnersUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PartnerVM_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetAllPartnersUC> getAllPartnersUCProvider,
      Provider<SearchAllPartnersUC> searchAllPartnersUCProvider,
      Provider<AddToFavouriteAllPartnersUC> addToFavouriteAllPartnersUCProvider,
      Provider<RemoveFromFavouriteAllPartnersUC> removeFromFavouriteAllPartnersUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getAllPartnersUCProvider = getAllPartnersUCProvider;
    this.searchAllPartnersUCProvider = searchAllPartnersUCProvider;
    this.addToFavouriteAllPartnersUCProvider = addToFavouriteAllPartnersUCProvider;
    this.removeFromFavouriteAllPartnersUCProvider = removeFromFavouriteAllPartnersUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PartnerVM get() {
    // Each call queries all six providers in constructor order, and newInstance builds a new
    // PartnerVM with `new` every time.
    return newInstance(userUseCaseProvider.get(), getAllPartnersUCProvider.get(), searchAllPartnersUCProvider.get(), addToFavouriteAllPartnersUCProvider.get(), removeFromFavouriteAllPartnersUCProvider.get(), savedStateHandleProvider.get());
  }

  public static PartnerVM_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetAllPartnersUC> getAllPartnersUCProvider,
      Provider<SearchAllPartnersUC> searchAllPartnersUCProvider,
      Provider<AddToFavouriteAllPartnersUC> addToFavouriteAllPartnersUCProvider,
      Provider<RemoveFromFavouriteAllPartnersUC> removeFromFavouriteAllPartnersUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Does the same as the constructor; no provider is queried until get() is called.
    return new PartnerVM_Factory(userUseCaseProvider, getAllPartnersUCProvider, searchAllPartnersUCProvider, addToFavouriteAllPartnersUCProvider, removeFromFavouriteAllPartnersUCProvider, savedStateHandleProvider);
  }

  public static PartnerVM newInstance(UserUseCase userUseCase,
      GetAllPartnersUC getAllPartnersUC, SearchAllPartnersUC searchAllPartnersUC,
      AddToFavouriteAllPartnersUC addToFavouriteAllPartnersUC,
      RemoveFromFavouriteAllPartnersUC removeFromFavouriteAllPartnersUC,
      SavedStateHandle savedStateHandle) {
    // Lets a caller with the dependencies already resolved build PartnerVM directly, with no
    // checks on the arguments.
    return new PartnerVM(userUseCase, getAllPartnersUC, searchAllPartnersUC, addToFavouriteAllPartnersUC, removeFromFavouriteAllPartnersUC, savedStateHandle);
  }
}
