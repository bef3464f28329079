/*
 * Builds WalletVM for Dagger from six Providers: a general user use case, wallet account, wallet
 * logs, offer use, phone verification and guest check. get() resolves each provider and hands the
 * values to newInstance(), which calls the constructor. create() wraps the providers into a new
 * factory. Unlike UserWalletViewModel_Factory, it takes no SavedStateHandle and puts the user use
 * case first and the guest check last.
 */
package com.dorverel.presentation.user_ui.presentation.wallet;

import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletAccountUC;
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletLogsUC;
import com.dorverel.domain.usecase.user_uc.wallet.UseOfferUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVM_Factory implements Factory<WalletVM> {
  /**
   * Each provider is set once in the constructor and read only inside get().
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetWalletAccountUC> getWalletAccountUCProvider;

  private final Provider<GetWalletLogsUC> getWalletLogsUCProvider;

  private final Provider<UseOfferUC> useOfferUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  /**
   * The order of these parameters must match create(), newInstance() and the WalletVM constructor,
   * since every argument is passed by position. The six types differ, so a misordering shows up as
   * a compile error.
   */
  public WalletVM_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetWalletAccountUC> getWalletAccountUCProvider,
      Provider<GetWalletLogsUC> getWalletLogsUCProvider, Provider<UseOfferUC> useOfferUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getWalletAccountUCProvider = getWalletAccountUCProvider;
    this.getWalletLogsUCProvider = getWalletLogsUCProvider;
    this.useOfferUCProvider = useOfferUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
  }

  @Override
  public WalletVM get() {
    // Arguments are evaluated left to right, so the user use case resolves before the wallet use
    // cases and the guest check resolves last.
    return newInstance(userUseCaseProvider.get(), getWalletAccountUCProvider.get(), getWalletLogsUCProvider.get(), useOfferUCProvider.get(), isUserPhoneVerifyUCProvider.get(), isUserGuestUCProvider.get());
  }

  public static WalletVM_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetWalletAccountUC> getWalletAccountUCProvider,
      Provider<GetWalletLogsUC> getWalletLogsUCProvider, Provider<UseOfferUC> useOfferUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider) {
    return new WalletVM_Factory(userUseCaseProvider, getWalletAccountUCProvider, getWalletLogsUCProvider, useOfferUCProvider, isUserPhoneVerifyUCProvider, isUserGuestUCProvider);
  }

  /**
   * Builds WalletVM directly from dependencies the caller already holds, using the same order
   * get() uses.
   */
  public static WalletVM newInstance(UserUseCase userUseCase,
      GetWalletAccountUC getWalletAccountUC, GetWalletLogsUC getWalletLogsUC, UseOfferUC useOfferUC,
      IsUserPhoneVerifyUC isUserPhoneVerifyUC, IsUserGuestUC isUserGuestUC) {
    return new WalletVM(userUseCase, getWalletAccountUC, getWalletLogsUC, useOfferUC, isUserPhoneVerifyUC, isUserGuestUC);
  }
}
