/*
 * Supplies LoginViewModel objects to Dagger. It keeps nine Providers, one for each constructor
 * argument, and resolves all of them on every get(). Each get() therefore builds a fresh
 * LoginViewModel, including whatever SavedStateHandle the provider returns at that time. create()
 * pairs a set of providers with a factory. newInstance() is the plain constructor call that get()
 * funnels into, and it can be used directly when the values are already in hand. The argument
 * order is the same in the constructor, create(), newInstance() and the LoginViewModel
 * constructor, so adding or removing a dependency means changing all four together.
 */
package com.dorverel.presentation.user_ui.presentation.login;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc;
import com.dorverel.domain.usecase.user_uc.login.LoginByEmailUC;
import com.dorverel.domain.usecase.user_uc.login.LoginByPhoneUC;
import com.dorverel.domain.usecase.user_uc.login.LoginBySocialMediaUC;
import com.dorverel.domain.usecase.user_uc.login.UpdateActiveAffiliateCodeUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginByEmailUC> loginByEmailUCProvider;

  private final Provider<LoginByPhoneUC> loginByPhoneUCProvider;

  private final Provider<LoginBySocialMediaUC> loginBySocialMediaUCProvider;

  private final Provider<GetUserDataUc> getUserDataUcProvider;

  /**
   * This UpdateActiveAffiliateCodeUC is the one from the user_uc.login package. It is not the
   * same-named type imported by LoginVM_Factory.
   */
  private final Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginViewModel_Factory(Provider<LoginByEmailUC> loginByEmailUCProvider,
      Provider<LoginByPhoneUC> loginByPhoneUCProvider,
      Provider<LoginBySocialMediaUC> loginBySocialMediaUCProvider,
      Provider<GetUserDataUc> getUserDataUcProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserEventsUC> userEventsUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginByEmailUCProvider = loginByEmailUCProvider;
    this.loginByPhoneUCProvider = loginByPhoneUCProvider;
    this.loginBySocialMediaUCProvider = loginBySocialMediaUCProvider;
    this.getUserDataUcProvider = getUserDataUcProvider;
    this.updateActiveAffiliateCodeUCProvider = updateActiveAffiliateCodeUCProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each of the nine providers is called once per get(), left to right in constructor order.
    // Their results go straight into newInstance, so a provider that throws stops construction
    // partway through the list.
    return newInstance(loginByEmailUCProvider.get(), loginByPhoneUCProvider.get(), loginBySocialMediaUCProvider.get(), getUserDataUcProvider.get(), updateActiveAffiliateCodeUCProvider.get(), sharedPreferenceManagerProvider.get(), userEventsUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing yet. A failing provider therefore shows up at
   * get(), not here.
   */
  public static LoginViewModel_Factory create(Provider<LoginByEmailUC> loginByEmailUCProvider,
      Provider<LoginByPhoneUC> loginByPhoneUCProvider,
      Provider<LoginBySocialMediaUC> loginBySocialMediaUCProvider,
      Provider<GetUserDataUc> getUserDataUcProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserEventsUC> userEventsUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginViewModel_Factory(loginByEmailUCProvider, loginByPhoneUCProvider, loginBySocialMediaUCProvider, getUserDataUcProvider, updateActiveAffiliateCodeUCProvider, sharedPreferenceManagerProvider, userEventsUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Passes the already-resolved values through unchanged, in the same order, to the LoginViewModel
   * constructor.
   */
  public static LoginViewModel newInstance(LoginByEmailUC loginByEmailUC,
      LoginByPhoneUC loginByPhoneUC, LoginBySocialMediaUC loginBySocialMediaUC,
      GetUserDataUc getUserDataUc, UpdateActiveAffiliateCodeUC updateActiveAffiliateCodeUC,
      SharedPreferenceManager sharedPreferenceManager, UserEventsUC userEventsUC,
      Application context, SavedStateHandle savedStateHandle) {
    return new LoginViewModel(loginByEmailUC, loginByPhoneUC, loginBySocialMediaUC, getUserDataUc, updateActiveAffiliateCodeUC, sharedPreferenceManager, userEventsUC, context, savedStateHandle);
  }
}
