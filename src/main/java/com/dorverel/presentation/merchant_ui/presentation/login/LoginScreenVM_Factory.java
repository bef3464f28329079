/*
 * Builds a LoginScreenVM from five injected values: use cases for merchant login, place login and
 * reading the saved username and password, the Application, and a SavedStateHandle. The injector
 * keeps an instance made by create(). Each get() reads every Provider once and passes the values
 * to newInstance() in the constructor's order.
 */
package com.dorverel.presentation.merchant_ui.presentation.login;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.auth.PlaceLoginUC;
import com.dorverel.domain.usecase.merchant_uc.auth.GetSavedUsernameAndPasswordLoginUC;
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantLoginUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginScreenVM_Factory implements Factory<LoginScreenVM> {
  private final Provider<MerchantLoginUC> merchantLoginUCProvider;

  /**
   * PlaceLoginUC is imported from the employee_uc auth package, unlike the two merchant_uc use
   * cases beside it. This type must match the constructor's parameter.
   */
  private final Provider<PlaceLoginUC> placeLoginUCProvider;

  private final Provider<GetSavedUsernameAndPasswordLoginUC> getSavedUsernameAndPasswordLoginUCProvider;

  /**
   * The field is named context but typed as Application, because the constructor takes an
   * Application, so a plain Context cannot be supplied.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginScreenVM_Factory(Provider<MerchantLoginUC> merchantLoginUCProvider,
      Provider<PlaceLoginUC> placeLoginUCProvider,
      Provider<GetSavedUsernameAndPasswordLoginUC> getSavedUsernameAndPasswordLoginUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantLoginUCProvider = merchantLoginUCProvider;
    this.placeLoginUCProvider = placeLoginUCProvider;
    this.getSavedUsernameAndPasswordLoginUCProvider = getSavedUsernameAndPasswordLoginUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginScreenVM get() {
    // Java evaluates these five Provider.get() calls left to right. If any of them throws, the
    // exception propagates before the ViewModel constructor runs.
    return newInstance(merchantLoginUCProvider.get(), placeLoginUCProvider.get(), getSavedUsernameAndPasswordLoginUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static LoginScreenVM_Factory create(Provider<MerchantLoginUC> merchantLoginUCProvider,
      Provider<PlaceLoginUC> placeLoginUCProvider,
      Provider<GetSavedUsernameAndPasswordLoginUC> getSavedUsernameAndPasswordLoginUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginScreenVM_Factory(merchantLoginUCProvider, placeLoginUCProvider, getSavedUsernameAndPasswordLoginUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved, for callers that bypass the providers. It adds no
   * checks, so a null argument reaches the constructor unchanged.
   */
  public static LoginScreenVM newInstance(MerchantLoginUC merchantLoginUC,
      PlaceLoginUC placeLoginUC,
      GetSavedUsernameAndPasswordLoginUC getSavedUsernameAndPasswordLoginUC, Application context,
      SavedStateHandle savedStateHandle) {
    return new LoginScreenVM(merchantLoginUC, placeLoginUC, getSavedUsernameAndPasswordLoginUC, context, savedStateHandle);
  }
}
