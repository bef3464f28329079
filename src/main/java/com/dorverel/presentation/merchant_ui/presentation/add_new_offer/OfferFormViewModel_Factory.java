/*
 * Creates OfferFormViewModel instances for Dagger. It holds one Provider for each of the six
 * constructor arguments and asks every Provider for a value each time get is called. The static
 * create method wraps a set of Providers in a new factory. newInstance is the one place the view
 * model constructor is called, so get and any direct caller pass the arguments in the same order.
 * Nothing is obtained from the Providers until a view model is requested.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.offer_form.CreateOfferUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetAllMenuItemsWithCategoriesUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetMerchantPlacesIdAndTitleUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.MerchantMeUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.UploadOfferImageUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferFormViewModel_Factory implements Factory<OfferFormViewModel> {
  /**
   * Each Provider field is set once in the constructor and never reassigned. The six fields follow
   * the parameter order of newInstance and of the view model constructor.
   */
  private final Provider<GetMerchantPlacesIdAndTitleUC> getMerchantPlacesIdAndTitleUCProvider;

  private final Provider<CreateOfferUC> createOfferUCProvider;

  private final Provider<UploadOfferImageUC> uploadOfferImageUCProvider;

  private final Provider<MerchantMeUC> merchantMeUCProvider;

  private final Provider<GetAllMenuItemsWithCategoriesUC> getAllMenuItemsWithCategoriesUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OfferFormViewModel_Factory(
      Provider<GetMerchantPlacesIdAndTitleUC> getMerchantPlacesIdAndTitleUCProvider,
      Provider<CreateOfferUC> createOfferUCProvider,
      Provider<UploadOfferImageUC> uploadOfferImageUCProvider,
      Provider<MerchantMeUC> merchantMeUCProvider,
      Provider<GetAllMenuItemsWithCategoriesUC> getAllMenuItemsWithCategoriesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMerchantPlacesIdAndTitleUCProvider = getMerchantPlacesIdAndTitleUCProvider;
    this.createOfferUCProvider = createOfferUCProvider;
    this.uploadOfferImageUCProvider = uploadOfferImageUCProvider;
    this.merchantMeUCProvider = merchantMeUCProvider;
    this.getAllMenuItemsWithCategoriesUCProvider = getAllMenuItemsWithCategoriesUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfferFormViewModel get() {
    // Reads the Providers in field order and passes the results straight to newInstance. Whether
    // two view models share a use case or SavedStateHandle depends only on what each Provider
    // returns on that call.
    return newInstance(getMerchantPlacesIdAndTitleUCProvider.get(), createOfferUCProvider.get(), uploadOfferImageUCProvider.get(), merchantMeUCProvider.get(), getAllMenuItemsWithCategoriesUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor. It stores the Providers as given and reads none of them
   * until get runs.
   */
  public static OfferFormViewModel_Factory create(
      Provider<GetMerchantPlacesIdAndTitleUC> getMerchantPlacesIdAndTitleUCProvider,
      Provider<CreateOfferUC> createOfferUCProvider,
      Provider<UploadOfferImageUC> uploadOfferImageUCProvider,
      Provider<MerchantMeUC> merchantMeUCProvider,
      Provider<GetAllMenuItemsWithCategoriesUC> getAllMenuItemsWithCategoriesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OfferFormViewModel_Factory(getMerchantPlacesIdAndTitleUCProvider, createOfferUCProvider, uploadOfferImageUCProvider, merchantMeUCProvider, getAllMenuItemsWithCategoriesUCProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching any Provider. If
   * the view model constructor changes, this parameter list must change with it in the same order.
   */
  public static OfferFormViewModel newInstance(
      GetMerchantPlacesIdAndTitleUC getMerchantPlacesIdAndTitleUC, CreateOfferUC createOfferUC,
      UploadOfferImageUC uploadOfferImageUC, MerchantMeUC merchantMeUC,
      GetAllMenuItemsWithCategoriesUC getAllMenuItemsWithCategoriesUC,
      SavedStateHandle savedStateHandle) {
    return new OfferFormViewModel(getMerchantPlacesIdAndTitleUC, createOfferUC, uploadOfferImageUC, merchantMeUC, getAllMenuItemsWithCategoriesUC, savedStateHandle);
  }
}
