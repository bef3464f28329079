/*
 * Builds UserWalletViewModel for Dagger from seven Providers: wallet account, wallet logs, offer
 * use, guest check, network check, phone verification and a SavedStateHandle. get() resolves each
 * provider in field order and passes the results to newInstance(), which also works as a plain
 * constructor call. create() is the static entry that wraps the providers. The factory keeps no
 * state beyond the providers, so one factory can produce many view models.
 */
package com.dorverel.presentation.user_ui.presentation.wallet;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.CheckNetworkUC;
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletAccountUC;
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletLogsUC;
import com.dorverel.domain.usecase.user_uc.wallet.UseOfferUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWalletViewModel_Factory implements Factory<UserWalletViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get().
   */
  private final Provider<GetWalletAccountUC> getWalletAccountUCProvider;

  private final Provider<GetWalletLogsUC> getWalletLogsUCProvider;

  private final Provider<UseOfferUC> useOfferUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<CheckNetworkUC> checkNetworkUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The order of these parameters, of those in create() and of those in newInstance() must match
   * the constructor of UserWalletViewModel, because every argument is passed by position. The
   * seven types are all distinct, so an ordering mistake fails to compile instead of wiring the
   * wrong dependency.
   */
  public UserWalletViewModel_Factory(Provider<GetWalletAccountUC> getWalletAccountUCProvider,
      Provider<GetWalletLogsUC> getWalletLogsUCProvider, Provider<UseOfferUC> useOfferUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<CheckNetworkUC> checkNetworkUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getWalletAccountUCProvider = getWalletAccountUCProvider;
    this.getWalletLogsUCProvider = getWalletLogsUCProvider;
    this.useOfferUCProvider = useOfferUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.checkNetworkUCProvider = checkNetworkUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserWalletViewModel get() {
    // The providers are called left to right as listed, so the wallet account resolves first and
    // the SavedStateHandle last. Any side effects of resolving one dependency happen before the
    // next one starts.
    return newInstance(getWalletAccountUCProvider.get(), getWalletLogsUCProvider.get(), useOfferUCProvider.get(), isUserGuestUCProvider.get(), checkNetworkUCProvider.get(), isUserPhoneVerifyUCProvider.get(), savedStateHandleProvider.get());
  }

  public static UserWalletViewModel_Factory create(
      Provider<GetWalletAccountUC> getWalletAccountUCProvider,
      Provider<GetWalletLogsUC> getWalletLogsUCProvider, Provider<UseOfferUC> useOfferUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<CheckNetworkUC> checkNetworkUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only copies the references; no provider is called until get() runs.
    return new UserWalletViewModel_Factory(getWalletAccountUCProvider, getWalletLogsUCProvider, useOfferUCProvider, isUserGuestUCProvider, checkNetworkUCProvider, isUserPhoneVerifyUCProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the seven dependencies can build
   * the view model with the same argument order get() uses.
   */
  public static UserWalletViewModel newInstance(GetWalletAccountUC getWalletAccountUC,
      GetWalletLogsUC getWalletLogsUC, UseOfferUC useOfferUC, IsUserGuestUC isUserGuestUC,
      CheckNetworkUC checkNetworkUC, IsUserPhoneVerifyUC isUserPhoneVerifyUC,
      SavedStateHandle savedStateHandle) {
    return new UserWalletViewModel(getWalletAccountUC, getWalletLogsUC, useOfferUC, isUserGuestUC, checkNetworkUC, isUserPhoneVerifyUC, savedStateHandle);
  }
}
