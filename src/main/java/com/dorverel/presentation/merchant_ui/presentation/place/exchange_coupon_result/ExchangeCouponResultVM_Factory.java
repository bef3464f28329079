/*
 * Builds an ExchangeCouponResultVM for Dagger. The factory keeps a SavedStateHandle provider and
 * pulls a handle from it on each get call. It then hands that handle to newInstance, which calls
 * the view model's constructor directly.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCouponResultVM_Factory implements Factory<ExchangeCouponResultVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExchangeCouponResultVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExchangeCouponResultVM get() {
    // No instance is cached, so each call returns a new view model built with whatever handle the
    // provider gives at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ExchangeCouponResultVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExchangeCouponResultVM_Factory(savedStateHandleProvider);
  }

  public static ExchangeCouponResultVM newInstance(SavedStateHandle savedStateHandle) {
    return new ExchangeCouponResultVM(savedStateHandle);
  }
}
