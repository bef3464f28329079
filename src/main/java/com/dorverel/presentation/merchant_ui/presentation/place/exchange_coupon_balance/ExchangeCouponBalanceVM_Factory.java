/*
 * Builds ExchangeCouponBalanceVM instances for Dagger from three providers: withdraw, cashback and
 * a SavedStateHandle. The constructor and create() only keep the providers. get() asks each one
 * for a value in turn and passes the results to the static newInstance, which calls the view model
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeCashbackUC;
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeWithdrawUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCouponBalanceVM_Factory implements Factory<ExchangeCouponBalanceVM> {
  private final Provider<ExchangeWithdrawUC> exchangeWithdrawUCProvider;

  private final Provider<ExchangeCashbackUC> exchangeCashbackUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExchangeCouponBalanceVM_Factory(
      Provider<ExchangeWithdrawUC> exchangeWithdrawUCProvider,
      Provider<ExchangeCashbackUC> exchangeCashbackUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.exchangeWithdrawUCProvider = exchangeWithdrawUCProvider;
    this.exchangeCashbackUCProvider = exchangeCashbackUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExchangeCouponBalanceVM get() {
    // Order is withdraw, cashback, then handle, matching the constructor. If any provider throws,
    // nothing is built.
    return newInstance(exchangeWithdrawUCProvider.get(), exchangeCashbackUCProvider.get(), savedStateHandleProvider.get());
  }

  public static ExchangeCouponBalanceVM_Factory create(
      Provider<ExchangeWithdrawUC> exchangeWithdrawUCProvider,
      Provider<ExchangeCashbackUC> exchangeCashbackUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a fresh factory each time; only the key factories share a single instance.
    return new ExchangeCouponBalanceVM_Factory(exchangeWithdrawUCProvider, exchangeCashbackUCProvider, savedStateHandleProvider);
  }

  public static ExchangeCouponBalanceVM newInstance(ExchangeWithdrawUC exchangeWithdrawUC,
      ExchangeCashbackUC exchangeCashbackUC, SavedStateHandle savedStateHandle) {
    // The argument order must follow ExchangeCouponBalanceVM's constructor, which takes withdraw
    // before cashback.
    return new ExchangeCouponBalanceVM(exchangeWithdrawUC, exchangeCashbackUC, savedStateHandle);
  }
}
