/*
 * Creates AddRateVM instances for Dagger from four stored providers: rating submission, rating
 * lookup, user data and a SavedStateHandle. get resolves each provider once and passes the results
 * to newInstance, which calls the AddRateVM constructor, so each call yields a separate AddRateVM.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc;
import com.dorverel.domain.usecase.user_uc.place_details.AddRatingUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRateVM_Factory implements Factory<AddRateVM> {
  private final Provider<AddRatingUC> addRatingUCProvider;

  private final Provider<GetPlaceRatingUC> placeRatingUCProvider;

  private final Provider<GetUserDataUc> getUserDataUcProvider;

  /**
   * Like the other providers, it is read on each get rather than once at construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddRateVM_Factory(Provider<AddRatingUC> addRatingUCProvider,
      Provider<GetPlaceRatingUC> placeRatingUCProvider, Provider<GetUserDataUc> getUserDataUcProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.addRatingUCProvider = addRatingUCProvider;
    this.placeRatingUCProvider = placeRatingUCProvider;
    this.getUserDataUcProvider = getUserDataUcProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddRateVM get() {
    // Arguments are passed by position, so they must follow the AddRateVM constructor order.
    // Swapping two providers of the same type would compile yet feed the wrong value.
    return newInstance(addRatingUCProvider.get(), placeRatingUCProvider.get(), getUserDataUcProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor that performs no null checks on the providers.
   */
  public static AddRateVM_Factory create(Provider<AddRatingUC> addRatingUCProvider,
      Provider<GetPlaceRatingUC> placeRatingUCProvider, Provider<GetUserDataUc> getUserDataUcProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddRateVM_Factory(addRatingUCProvider, placeRatingUCProvider, getUserDataUcProvider, savedStateHandleProvider);
  }

  /**
   * Builds an AddRateVM from dependencies that are already resolved, without using any provider.
   */
  public static AddRateVM newInstance(AddRatingUC addRatingUC, GetPlaceRatingUC placeRatingUC,
      GetUserDataUc getUserDataUc, SavedStateHandle savedStateHandle) {
    return new AddRateVM(addRatingUC, placeRatingUC, getUserDataUc, savedStateHandle);
  }
}
