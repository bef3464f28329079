/*
 * Builds AddDeliveryFormViewModel instances for Dagger from four providers: two use cases, the
 * Application and a SavedStateHandle. On every call, get resolves each provider and passes the
 * values to newInstance, which calls the view model constructor in that order. create is a static
 * shortcut for the constructor.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.delivery_settings.AddNewDeliveryUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeliveryFormViewModel_Factory implements Factory<AddDeliveryFormViewModel> {
  private final Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider;

  private final Provider<AddNewDeliveryUC> addNewDeliveryUCProvider;

  /**
   * Supplies the Application that is passed as the view model's context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddDeliveryFormViewModel_Factory(
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<AddNewDeliveryUC> addNewDeliveryUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMyPlacesIdAndTitleUCProvider = getMyPlacesIdAndTitleUCProvider;
    this.addNewDeliveryUCProvider = addNewDeliveryUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddDeliveryFormViewModel get() {
    // Each call resolves all four providers again, so every view model receives whatever those
    // providers return at that moment.
    return newInstance(getMyPlacesIdAndTitleUCProvider.get(), addNewDeliveryUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static AddDeliveryFormViewModel_Factory create(
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<AddNewDeliveryUC> addNewDeliveryUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddDeliveryFormViewModel_Factory(getMyPlacesIdAndTitleUCProvider, addNewDeliveryUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path used by get, usable on its own when the four dependencies are already
   * built.
   */
  public static AddDeliveryFormViewModel newInstance(
      GetMyPlacesIdAndTitleUC getMyPlacesIdAndTitleUC, AddNewDeliveryUC addNewDeliveryUC,
      Application context, SavedStateHandle savedStateHandle) {
    return new AddDeliveryFormViewModel(getMyPlacesIdAndTitleUC, addNewDeliveryUC, context, savedStateHandle);
  }
}
