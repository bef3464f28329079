/*
 * Builds MerchantSettingsVM instances for Dagger. Three providers are kept from construction, and
 * each get() draws one value from each of them and passes the values through newInstance to the
 * view model constructor, returning a new view model every time. create() wires the providers, and
 * newInstance() builds directly from resolved values.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.auth.MerchantLogoutUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantSettingsVM_Factory implements Factory<MerchantSettingsVM> {
  private final Provider<MerchantLogoutUC> merchantLogoutUCProvider;

  /**
   * Supplies the Application, which is handed to the view model as its context parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantSettingsVM_Factory(Provider<MerchantLogoutUC> merchantLogoutUCProvider,
      Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantLogoutUCProvider = merchantLogoutUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MerchantSettingsVM get() {
    return newInstance(merchantLogoutUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantSettingsVM_Factory create(
      Provider<MerchantLogoutUC> merchantLogoutUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantSettingsVM_Factory(merchantLogoutUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * The parameters follow the MerchantSettingsVM constructor order and are forwarded by position,
   * so the two must change together.
   */
  public static MerchantSettingsVM newInstance(MerchantLogoutUC merchantLogoutUC, Application context,
      SavedStateHandle savedStateHandle) {
    return new MerchantSettingsVM(merchantLogoutUC, context, savedStateHandle);
  }
}
