/*
 * Builds AccountEditScreenVM instances for Dagger from seven providers: five use cases, the
 * Application and a SavedStateHandle. On every call, get resolves each provider and forwards the
 * values to newInstance, which calls the view model constructor in the order listed there. create
 * is a static shortcut for the constructor. newInstance can be used directly when the dependencies
 * already exist.
 */
package com.dorverel.presentation.merchant_ui.presentation.account;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetCategoriesUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetMerchantDataUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.MerchantSignUpUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UpdateMerchantDataUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UploadProfileImageUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditScreenVM_Factory implements Factory<AccountEditScreenVM> {
  private final Provider<GetCategoriesUC> getCategoriesUCProvider;

  private final Provider<MerchantSignUpUC> merchantSignUpUCProvider;

  private final Provider<GetMerchantDataUC> getMerchantDataUCProvider;

  private final Provider<UpdateMerchantDataUC> updateMerchantDataUCProvider;

  private final Provider<UploadProfileImageUC> uploadProfileImageUCProvider;

  /**
   * Supplies the Application that is passed to the view model as its context argument.
   */
  private final Provider<Application> contextProvider;

  /**
   * Supplies the SavedStateHandle handed to the view model; it is read again on every call to get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountEditScreenVM_Factory(Provider<GetCategoriesUC> getCategoriesUCProvider,
      Provider<MerchantSignUpUC> merchantSignUpUCProvider,
      Provider<GetMerchantDataUC> getMerchantDataUCProvider,
      Provider<UpdateMerchantDataUC> updateMerchantDataUCProvider,
      Provider<UploadProfileImageUC> uploadProfileImageUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCategoriesUCProvider = getCategoriesUCProvider;
    this.merchantSignUpUCProvider = merchantSignUpUCProvider;
    this.getMerchantDataUCProvider = getMerchantDataUCProvider;
    this.updateMerchantDataUCProvider = updateMerchantDataUCProvider;
    this.uploadProfileImageUCProvider = uploadProfileImageUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountEditScreenVM get() {
    // Values are read in the same order as the view model constructor parameters. The seven types
    // all differ, so a reordering would fail to compile rather than silently mix up arguments.
    return newInstance(getCategoriesUCProvider.get(), merchantSignUpUCProvider.get(), getMerchantDataUCProvider.get(), updateMerchantDataUCProvider.get(), uploadProfileImageUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Performs no validation. Null providers are stored as given and only fail once get calls them.
   */
  public static AccountEditScreenVM_Factory create(
      Provider<GetCategoriesUC> getCategoriesUCProvider,
      Provider<MerchantSignUpUC> merchantSignUpUCProvider,
      Provider<GetMerchantDataUC> getMerchantDataUCProvider,
      Provider<UpdateMerchantDataUC> updateMerchantDataUCProvider,
      Provider<UploadProfileImageUC> uploadProfileImageUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountEditScreenVM_Factory(getCategoriesUCProvider, merchantSignUpUCProvider, getMerchantDataUCProvider, updateMerchantDataUCProvider, uploadProfileImageUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path used by get, with no provider lookups.
   */
  public static AccountEditScreenVM newInstance(GetCategoriesUC getCategoriesUC,
      MerchantSignUpUC merchantSignUpUC, GetMerchantDataUC getMerchantDataUC,
      UpdateMerchantDataUC updateMerchantDataUC, UploadProfileImageUC uploadProfileImageUC,
      Application context, SavedStateHandle savedStateHandle) {
    return new AccountEditScreenVM(getCategoriesUC, merchantSignUpUC, getMerchantDataUC, updateMerchantDataUC, uploadProfileImageUC, context, savedStateHandle);
  }
}
