/*
 * Builds BannersVM instances for Dagger from three providers: a SavedStateHandle, a BannersUC and
 * an IsUserPhoneVerifyUC. The constructor or create() stores the providers, and each get()
 * resolves them and passes the results to newInstance, which calls the BannersVM constructor.
 */
package com.dorverel.presentation.user_ui.presentation.banners;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.BannersUC;
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersVM_Factory implements Factory<BannersVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BannersUC> bannerUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  public BannersVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BannersUC> bannerUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bannerUCProvider = bannerUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
  }

  @Override
  public BannersVM get() {
    // Each call asks all three providers again and returns a new BannersVM. Whether the use cases
    // are shared between calls depends on how their providers are scoped.
    return newInstance(savedStateHandleProvider.get(), bannerUCProvider.get(), isUserPhoneVerifyUCProvider.get());
  }

  public static BannersVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BannersUC> bannerUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider) {
    return new BannersVM_Factory(savedStateHandleProvider, bannerUCProvider, isUserPhoneVerifyUCProvider);
  }

  /**
   * Arguments pass through in the BannersVM constructor's order.
   */
  public static BannersVM newInstance(SavedStateHandle savedStateHandle, BannersUC bannerUC,
      IsUserPhoneVerifyUC isUserPhoneVerifyUC) {
    return new BannersVM(savedStateHandle, bannerUC, isUserPhoneVerifyUC);
  }
}
