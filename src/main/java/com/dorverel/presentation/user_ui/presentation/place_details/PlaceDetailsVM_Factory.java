/*
 * Builds PlaceDetailsVM instances from twelve providers. They supply a user use case, an
 * affiliate-code generator, menu item and item-option loaders, cart add and read use cases,
 * edit-cart and guest checks, user events, place details, branch busy status, and the
 * SavedStateHandle. The constructor and create() only store the providers. get() reads each one in
 * a fixed order and hands the values to newInstance, which forwards them unchanged to the
 * PlaceDetailsVM constructor. Nothing is cached, so every get() produces a new view model.
 */
package com.dorverel.presentation.user_ui.presentation.place_details;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC;
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC;
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC;
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceDetailsVM_Factory implements Factory<PlaceDetailsVM> {
  // Each field holds a Provider rather than the use case itself, so a dependency is obtained only
  // when get() runs, not when the factory is built.
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider;

  private final Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider;

  private final Provider<GetMenuItemOptionsUC> getMenuItemOptionsUCProvider;

  private final Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider;

  private final Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider;

  private final Provider<IsUserEditCartUC> isUserEditCartUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider;

  private final Provider<BranchBusyUC> branchBusyUCProvider;

  // SavedStateHandle is the last dependency here, matching its final position in get(), create()
  // and newInstance.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Every parameter has a distinct Provider type argument. A mismatched order between this
  // constructor, create() and newInstance therefore fails to compile rather than silently swapping
  // dependencies.
  public PlaceDetailsVM_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider,
      Provider<GetMenuItemOptionsUC> getMenuItemOptionsUCProvider,
      Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider,
      Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider,
      Provider<IsUserEditCartUC> isUserEditCartUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<UserEventsUC> userEventsUCProvider,
      Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider,
      Provider<BranchBusyUC> branchBusyUCProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.generateAffiliateCodeUCProvider = generateAffiliateCodeUCProvider;
    this.getMenuItemsAndCategoriesUCProvider = getMenuItemsAndCategoriesUCProvider;
    this.getMenuItemOptionsUCProvider = getMenuItemOptionsUCProvider;
    this.addPlaceMenuDetailsCartUCProvider = addPlaceMenuDetailsCartUCProvider;
    this.getPlaceMenuDetailsCartUCProvider = getPlaceMenuDetailsCartUCProvider;
    this.isUserEditCartUCProvider = isUserEditCartUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.getPlaceDetailsUCProvider = getPlaceDetailsUCProvider;
    this.branchBusyUCProvider = branchBusyUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceDetailsVM get() {
    // Twelve provider calls run in field order, and newInstance is reached only after all succeed.
    // If one throws, the exception propagates and no view model is built. Whether each dependency
    // is shared or new depends on how that provider is bound, not on this factory.
    return newInstance(userUseCaseProvider.get(), generateAffiliateCodeUCProvider.get(), getMenuItemsAndCategoriesUCProvider.get(), getMenuItemOptionsUCProvider.get(), addPlaceMenuDetailsCartUCProvider.get(), getPlaceMenuDetailsCartUCProvider.get(), isUserEditCartUCProvider.get(), isUserGuestUCProvider.get(), userEventsUCProvider.get(), getPlaceDetailsUCProvider.get(), branchBusyUCProvider.get(), savedStateHandleProvider.get());
  }

  // create() is a static alias for the constructor and adds no checks. Null providers are stored
  // as given and fail only when get() dereferences them.
  public static PlaceDetailsVM_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider,
      Provider<GetMenuItemOptionsUC> getMenuItemOptionsUCProvider,
      Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider,
      Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider,
      Provider<IsUserEditCartUC> isUserEditCartUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<UserEventsUC> userEventsUCProvider,
      Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider,
      Provider<BranchBusyUC> branchBusyUCProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceDetailsVM_Factory(userUseCaseProvider, generateAffiliateCodeUCProvider, getMenuItemsAndCategoriesUCProvider, getMenuItemOptionsUCProvider, addPlaceMenuDetailsCartUCProvider, getPlaceMenuDetailsCartUCProvider, isUserEditCartUCProvider, isUserGuestUCProvider, userEventsUCProvider, getPlaceDetailsUCProvider, branchBusyUCProvider, savedStateHandleProvider);
  }

  // Builds the view model from dependencies the caller already holds, bypassing all twelve
  // providers. Arguments go to the constructor in the same order, with no validation here.
  public static PlaceDetailsVM newInstance(UserUseCase userUseCase,
      GenerateAffiliateCodeUC generateAffiliateCodeUC,
      GetMenuItemsAndCategoriesUC getMenuItemsAndCategoriesUC,
      GetMenuItemOptionsUC getMenuItemOptionsUC, AddPlaceMenuDetailsCartUC addPlaceMenuDetailsCartUC,
      GetPlaceMenuDetailsCartUC getPlaceMenuDetailsCartUC, IsUserEditCartUC isUserEditCartUC,
      IsUserGuestUC isUserGuestUC, UserEventsUC userEventsUC, GetPlaceDetailsUC getPlaceDetailsUC,
      BranchBusyUC branchBusyUC, SavedStateHandle savedStateHandle) {
    return new PlaceDetailsVM(userUseCase, generateAffiliateCodeUC, getMenuItemsAndCategoriesUC, getMenuItemOptionsUC, addPlaceMenuDetailsCartUC, getPlaceMenuDetailsCartUC, isUserEditCartUC, isUserGuestUC, userEventsUC, getPlaceDetailsUC, branchBusyUC, savedStateHandle);
  }
}
