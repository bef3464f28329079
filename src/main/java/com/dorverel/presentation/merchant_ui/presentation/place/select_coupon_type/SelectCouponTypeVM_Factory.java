/*
 * Builds SelectCouponTypeVM instances for Dagger from four providers held since construction. Each
 * get() takes one value from every provider and hands them to newInstance, which calls the view
 * model constructor. create() wires the providers, and newInstance() serves callers that already
 * hold the resolved values.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC;
import com.dorverel.domain.usecase.employee_uc.select_coupon_type.GetMerchantDetailsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCouponTypeVM_Factory implements Factory<SelectCouponTypeVM> {
  private final Provider<GetMerchantDetailsUC> getMerchantDetailsUCProvider;

  private final Provider<PlaceLogoutUC> placeLogoutUCProvider;

  /**
   * Supplies the Application, which is passed on as the view model's context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectCouponTypeVM_Factory(Provider<GetMerchantDetailsUC> getMerchantDetailsUCProvider,
      Provider<PlaceLogoutUC> placeLogoutUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMerchantDetailsUCProvider = getMerchantDetailsUCProvider;
    this.placeLogoutUCProvider = placeLogoutUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectCouponTypeVM get() {
    // A new view model is built on every call, and the providers are asked left to right in
    // constructor order.
    return newInstance(getMerchantDetailsUCProvider.get(), placeLogoutUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectCouponTypeVM_Factory create(
      Provider<GetMerchantDetailsUC> getMerchantDetailsUCProvider,
      Provider<PlaceLogoutUC> placeLogoutUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectCouponTypeVM_Factory(getMerchantDetailsUCProvider, placeLogoutUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must match the SelectCouponTypeVM constructor exactly, because the values
   * pass through by position.
   */
  public static SelectCouponTypeVM newInstance(GetMerchantDetailsUC getMerchantDetailsUC,
      PlaceLogoutUC placeLogoutUC, Application context, SavedStateHandle savedStateHandle) {
    return new SelectCouponTypeVM(getMerchantDetailsUC, placeLogoutUC, context, savedStateHandle);
  }
}
