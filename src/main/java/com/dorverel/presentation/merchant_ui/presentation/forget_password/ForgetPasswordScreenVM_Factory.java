/*
 * Builds ForgetPasswordScreenVM instances from two providers, one for the forget-password use case
 * and one for a SavedStateHandle. get() resolves both providers on each call and passes the
 * results to newInstance, which runs the constructor. create is a static way to build the factory,
 * and newInstance lets a caller that already holds both dependencies skip the providers.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.auth.MerchantForgetPasswordUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordScreenVM_Factory implements Factory<ForgetPasswordScreenVM> {
  private final Provider<MerchantForgetPasswordUC> merchantForgetPasswordUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps the providers without calling them, so neither dependency exists until get() runs.
   */
  public ForgetPasswordScreenVM_Factory(
      Provider<MerchantForgetPasswordUC> merchantForgetPasswordUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantForgetPasswordUCProvider = merchantForgetPasswordUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ForgetPasswordScreenVM get() {
    // The use case is resolved before the SavedStateHandle, matching the constructor's parameter
    // order, and each call yields a separate view model.
    return newInstance(merchantForgetPasswordUCProvider.get(), savedStateHandleProvider.get());
  }

  public static ForgetPasswordScreenVM_Factory create(
      Provider<MerchantForgetPasswordUC> merchantForgetPasswordUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ForgetPasswordScreenVM_Factory(merchantForgetPasswordUCProvider, savedStateHandleProvider);
  }

  public static ForgetPasswordScreenVM newInstance(
      MerchantForgetPasswordUC merchantForgetPasswordUC, SavedStateHandle savedStateHandle) {
    return new ForgetPasswordScreenVM(merchantForgetPasswordUC, savedStateHandle);
  }
}
