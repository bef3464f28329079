/*
 * Builds ScanCouponScreenVM instances for Dagger from five providers, one for each constructor
 * argument. The constructor and create() only store the providers, so nothing is resolved until
 * get() runs. get() asks each provider for a value and passes the results to newInstance, which
 * calls the view model constructor directly. Because newInstance is static, code that already
 * holds the dependencies can build the view model without any providers.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC;
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC;
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC;
import com.dorverel.domain.usecase.events.UserEventsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCouponScreenVM_Factory implements Factory<ScanCouponScreenVM> {
  private final Provider<ExchangeQrcodeUC> exchangeQrcodeUCProvider;

  private final Provider<WalletQrCodeUC> walletQrCodeUCProvider;

  private final Provider<UseGiftUC> useGiftUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  /**
   * The SavedStateHandle comes through a provider like the use cases, so the view model receives
   * whatever handle this provider yields when get() is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScanCouponScreenVM_Factory(Provider<ExchangeQrcodeUC> exchangeQrcodeUCProvider,
      Provider<WalletQrCodeUC> walletQrCodeUCProvider, Provider<UseGiftUC> useGiftUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.exchangeQrcodeUCProvider = exchangeQrcodeUCProvider;
    this.walletQrCodeUCProvider = walletQrCodeUCProvider;
    this.useGiftUCProvider = useGiftUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScanCouponScreenVM get() {
    // Providers are called left to right in the constructor's parameter order: exchange, wallet,
    // gift, events, then the handle. If any provider throws, no view model is created.
    return newInstance(exchangeQrcodeUCProvider.get(), walletQrCodeUCProvider.get(), useGiftUCProvider.get(), userEventsUCProvider.get(), savedStateHandleProvider.get());
  }

  public static ScanCouponScreenVM_Factory create(
      Provider<ExchangeQrcodeUC> exchangeQrcodeUCProvider,
      Provider<WalletQrCodeUC> walletQrCodeUCProvider, Provider<UseGiftUC> useGiftUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each call returns a new factory wrapping the given providers, with no shared instance.
    return new ScanCouponScreenVM_Factory(exchangeQrcodeUCProvider, walletQrCodeUCProvider, useGiftUCProvider, userEventsUCProvider, savedStateHandleProvider);
  }

  public static ScanCouponScreenVM newInstance(ExchangeQrcodeUC exchangeQrcodeUC,
      WalletQrCodeUC walletQrCodeUC, UseGiftUC useGiftUC, UserEventsUC userEventsUC,
      SavedStateHandle savedStateHandle) {
    // The argument order here must match the ScanCouponScreenVM constructor, or same-typed
    // mistakes would fail to compile only if the types differ.
    return new ScanCouponScreenVM(exchangeQrcodeUC, walletQrCodeUC, useGiftUC, userEventsUC, savedStateHandle);
  }
}
