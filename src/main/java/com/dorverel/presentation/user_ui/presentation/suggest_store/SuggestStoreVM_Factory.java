/*
 * Builds SuggestStoreVM objects for Dagger by keeping one Provider for each constructor dependency
 * and resolving all three each time get() runs. create() wraps the providers into a factory. get()
 * hands the resolved values to newInstance(), which calls the constructor directly. Both paths
 * pass the arguments in the same order: the guest check, the shop suggestion use case, then the
 * SavedStateHandle.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.home.SuggestShopUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestStoreVM_Factory implements Factory<SuggestStoreVM> {
  /**
   * Providers are kept instead of resolved values, so every get() asks them again; whether that
   * returns a new or shared object depends on each provider.
   */
  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<SuggestShopUC> suggestShopUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SuggestStoreVM_Factory(Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<SuggestShopUC> suggestShopUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.suggestShopUCProvider = suggestShopUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SuggestStoreVM get() {
    // Java evaluates these arguments left to right, so the guest check resolves first and the
    // SavedStateHandle last.
    return newInstance(isUserGuestUCProvider.get(), suggestShopUCProvider.get(), savedStateHandleProvider.get());
  }

  public static SuggestStoreVM_Factory create(
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<SuggestShopUC> suggestShopUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SuggestStoreVM_Factory(isUserGuestUCProvider, suggestShopUCProvider, savedStateHandleProvider);
  }

  public static SuggestStoreVM newInstance(IsUserGuestUC isUserGuestUC,
      SuggestShopUC suggestShopUC, SavedStateHandle savedStateHandle) {
    return new SuggestStoreVM(isUserGuestUC, suggestShopUC, savedStateHandle);
  }
}
