/*
 * Builds ChangePasswordScreenVM for Dagger from a MerchantChangePasswordUC provider and a
 * SavedStateHandle provider. get() resolves both providers on every call and hands them to
 * newInstance, so each call creates a new view model. create() is a static alternative to the
 * constructor.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.auth.MerchantChangePasswordUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordScreenVM_Factory implements Factory<ChangePasswordScreenVM> {
  private final Provider<MerchantChangePasswordUC> merchantChangePasswordUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangePasswordScreenVM_Factory(
      Provider<MerchantChangePasswordUC> merchantChangePasswordUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantChangePasswordUCProvider = merchantChangePasswordUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangePasswordScreenVM get() {
    return newInstance(merchantChangePasswordUCProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangePasswordScreenVM_Factory create(
      Provider<MerchantChangePasswordUC> merchantChangePasswordUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangePasswordScreenVM_Factory(merchantChangePasswordUCProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path that takes dependencies already resolved. Arguments keep the view
   * model constructor's order: the use case first, then the saved state.
   */
  public static ChangePasswordScreenVM newInstance(
      MerchantChangePasswordUC merchantChangePasswordUC, SavedStateHandle savedStateHandle) {
    return new ChangePasswordScreenVM(merchantChangePasswordUC, savedStateHandle);
  }
}
