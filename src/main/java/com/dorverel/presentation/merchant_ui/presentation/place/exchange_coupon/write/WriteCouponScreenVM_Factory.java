/*
 * Builds WriteCouponScreenVM instances for Dagger from four providers: the wallet, exchange and
 * gift use cases plus a SavedStateHandle. Unlike the scan screen's factory, this one takes no
 * events use case, and its wallet provider comes first. The constructor and create() only store
 * the providers. get() resolves them and hands the values to the static newInstance, which calls
 * the view model constructor.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC;
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC;
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteCouponScreenVM_Factory implements Factory<WriteCouponScreenVM> {
  private final Provider<WalletQrCodeUC> walletQrCodeUCProvider;

  private final Provider<ExchangeQrcodeUC> exchangeQrcodeUCProvider;

  private final Provider<UseGiftUC> useGiftUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WriteCouponScreenVM_Factory(Provider<WalletQrCodeUC> walletQrCodeUCProvider,
      Provider<ExchangeQrcodeUC> exchangeQrcodeUCProvider, Provider<UseGiftUC> useGiftUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.walletQrCodeUCProvider = walletQrCodeUCProvider;
    this.exchangeQrcodeUCProvider = exchangeQrcodeUCProvider;
    this.useGiftUCProvider = useGiftUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WriteCouponScreenVM get() {
    // Providers are called in constructor order: wallet, exchange, gift, then the handle. An
    // exception from any of them stops construction before the view model exists.
    return newInstance(walletQrCodeUCProvider.get(), exchangeQrcodeUCProvider.get(), useGiftUCProvider.get(), savedStateHandleProvider.get());
  }

  public static WriteCouponScreenVM_Factory create(
      Provider<WalletQrCodeUC> walletQrCodeUCProvider,
      Provider<ExchangeQrcodeUC> exchangeQrcodeUCProvider, Provider<UseGiftUC> useGiftUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // A new factory is made on every call; no instance is cached.
    return new WriteCouponScreenVM_Factory(walletQrCodeUCProvider, exchangeQrcodeUCProvider, useGiftUCProvider, savedStateHandleProvider);
  }

  public static WriteCouponScreenVM newInstance(WalletQrCodeUC walletQrCodeUC,
      ExchangeQrcodeUC exchangeQrcodeUC, UseGiftUC useGiftUC, SavedStateHandle savedStateHandle) {
    // The parameter order here follows WriteCouponScreenVM's constructor and differs from the scan
    // view model, which takes the exchange use case first.
    return new WriteCouponScreenVM(walletQrCodeUC, exchangeQrcodeUC, useGiftUC, savedStateHandle);
  }
}
