/*
 * Builds HomeScreenVM instances from five providers: three use cases, the Application and a
 * SavedStateHandle. The factory keeps the providers, and each get() call resolves all of them and
 * passes the values to newInstance, which calls the HomeScreenVM constructor. newInstance can also
 * be called directly with ready objects. create offers a static way to build the factory from the
 * same providers.
 */
package com.dorverel.presentation.merchant_ui.presentation.home;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.home.GetMerchantWithPlacesUC;
import com.dorverel.domain.usecase.merchant_uc.home.GetPreviousOrdersUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenVM_Factory implements Factory<HomeScreenVM> {
  /**
   * Providers are kept instead of values so that each get() asks for dependencies again. Whether a
   * provider returns a new or a shared object depends on the scope of that binding.
   */
  private final Provider<GetMerchantWithPlacesUC> getMerchantWithPlacesUCProvider;

  private final Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider;

  private final Provider<GetPreviousOrdersUC> getPreviousOrdersUCProvider;

  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public HomeScreenVM_Factory(Provider<GetMerchantWithPlacesUC> getMerchantWithPlacesUCProvider,
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<GetPreviousOrdersUC> getPreviousOrdersUCProvider,
      Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMerchantWithPlacesUCProvider = getMerchantWithPlacesUCProvider;
    this.getMyPlacesIdAndTitleUCProvider = getMyPlacesIdAndTitleUCProvider;
    this.getPreviousOrdersUCProvider = getPreviousOrdersUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeScreenVM get() {
    // Providers are called in constructor parameter order. If any call throws, the exception
    // escapes and no view model is produced.
    return newInstance(getMerchantWithPlacesUCProvider.get(), getMyPlacesIdAndTitleUCProvider.get(), getPreviousOrdersUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call and does no caching.
   */
  public static HomeScreenVM_Factory create(
      Provider<GetMerchantWithPlacesUC> getMerchantWithPlacesUCProvider,
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<GetPreviousOrdersUC> getPreviousOrdersUCProvider,
      Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeScreenVM_Factory(getMerchantWithPlacesUCProvider, getMyPlacesIdAndTitleUCProvider, getPreviousOrdersUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Forwards resolved dependencies positionally to the constructor, so it works without any
   * Provider.
   */
  public static HomeScreenVM newInstance(GetMerchantWithPlacesUC getMerchantWithPlacesUC,
      GetMyPlacesIdAndTitleUC getMyPlacesIdAndTitleUC,
      GetPreviousOrdersUC getPreviousOrdersUC, Application context,
      SavedStateHandle savedStateHandle) {
    return new HomeScreenVM(getMerchantWithPlacesUC, getMyPlacesIdAndTitleUC, getPreviousOrdersUC, context, savedStateHandle);
  }
}
