/*
 * Builds UserSettingsVM instances for dependency injection. The constructor stores seven
 * providers. Each get() asks every provider for one value and passes them to newInstance, which
 * calls the view model's constructor. create is a static route to the same factory, and
 * newInstance lets code that already holds the dependencies skip the providers. Nothing is cached,
 * so every get() returns a new view model.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.auth.LogoutUC;
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC;
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.settings.AffiliateCodeShareUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsVM_Factory implements Factory<UserSettingsVM> {
  private final Provider<ClearAllCartUC> clearAllCartUCProvider;

  private final Provider<LogoutUC> logoutUCProvider;

  private final Provider<GetUserInfoUC> getUserInfoUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<AffiliateCodeShareUC> affiliateCodeUCProvider;

  /**
   * The context dependency is typed as Application, so the view model receives the application
   * object rather than an Activity or other Context.
   */
  private final Provider<Application> contextProvider;

  /**
   * The SavedStateHandle is read from this provider on every get(), so each view model gets
   * whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserSettingsVM_Factory(Provider<ClearAllCartUC> clearAllCartUCProvider,
      Provider<LogoutUC> logoutUCProvider, Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<AffiliateCodeShareUC> affiliateCodeUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clearAllCartUCProvider = clearAllCartUCProvider;
    this.logoutUCProvider = logoutUCProvider;
    this.getUserInfoUCProvider = getUserInfoUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.affiliateCodeUCProvider = affiliateCodeUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserSettingsVM get() {
    // The providers are read left to right in the same order as newInstance's parameters. Each
    // parameter has a distinct type, so a reordering that breaks this match fails to compile.
    return newInstance(clearAllCartUCProvider.get(), logoutUCProvider.get(), getUserInfoUCProvider.get(), isUserGuestUCProvider.get(), affiliateCodeUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static UserSettingsVM_Factory create(Provider<ClearAllCartUC> clearAllCartUCProvider,
      Provider<LogoutUC> logoutUCProvider, Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<AffiliateCodeShareUC> affiliateCodeUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserSettingsVM_Factory(clearAllCartUCProvider, logoutUCProvider, getUserInfoUCProvider, isUserGuestUCProvider, affiliateCodeUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Calls the view model constructor directly with the given objects and checks nothing, so any
   * null argument goes straight to UserSettingsVM.
   */
  public static UserSettingsVM newInstance(ClearAllCartUC clearAllCartUC, LogoutUC logoutUC,
      GetUserInfoUC getUserInfoUC, IsUserGuestUC isUserGuestUC,
      AffiliateCodeShareUC affiliateCodeUC, Application context,
      SavedStateHandle savedStateHandle) {
    return new UserSettingsVM(clearAllCartUC, logoutUC, getUserInfoUC, isUserGuestUC, affiliateCodeUC, context, savedStateHandle);
  }
}
