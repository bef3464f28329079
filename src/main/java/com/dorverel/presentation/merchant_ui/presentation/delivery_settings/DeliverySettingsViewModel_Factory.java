/*
 * Builds DeliverySettingsViewModel instances for dependency injection from seven providers: five
 * use cases, the Application and a SavedStateHandle. The constructor or create stores the
 * providers once. Each get() call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. newInstance also accepts ready objects
 * directly, with no providers involved.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetAllDeliveryUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliverySettingsUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliveryShareLinkForRegistrationInPlaceUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.SetDeliverySettingsUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverySettingsViewModel_Factory implements Factory<DeliverySettingsViewModel> {
  /**
   * Each field holds a Provider rather than its value, so dependencies are resolved on every get()
   * and not when the factory is built. Whether a provider returns a new or a shared object depends
   * on how that binding is scoped elsewhere.
   */
  private final Provider<GetDeliverySettingsUC> getDeliverySettingsUCProvider;

  private final Provider<SetDeliverySettingsUC> setDeliverySettingsUCProvider;

  private final Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider;

  private final Provider<GetDeliveryShareLinkForRegistrationInPlaceUC> getDeliveryShareLinkForRegistrationInPlaceUCProvider;

  private final Provider<GetAllDeliveryUC> getAllDeliveryUCProvider;

  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and never calls them, so no use case, context or SavedStateHandle is
   * created until get() runs.
   */
  public DeliverySettingsViewModel_Factory(
      Provider<GetDeliverySettingsUC> getDeliverySettingsUCProvider,
      Provider<SetDeliverySettingsUC> setDeliverySettingsUCProvider,
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<GetDeliveryShareLinkForRegistrationInPlaceUC> getDeliveryShareLinkForRegistrationInPlaceUCProvider,
      Provider<GetAllDeliveryUC> getAllDeliveryUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getDeliverySettingsUCProvider = getDeliverySettingsUCProvider;
    this.setDeliverySettingsUCProvider = setDeliverySettingsUCProvider;
    this.getMyPlacesIdAndTitleUCProvider = getMyPlacesIdAndTitleUCProvider;
    this.getDeliveryShareLinkForRegistrationInPlaceUCProvider = getDeliveryShareLinkForRegistrationInPlaceUCProvider;
    this.getAllDeliveryUCProvider = getAllDeliveryUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeliverySettingsViewModel get() {
    // Providers are called left to right in constructor parameter order, and each call builds a
    // distinct view model. If any provider throws, the exception propagates and no view model is
    // created.
    return newInstance(getDeliverySettingsUCProvider.get(), setDeliverySettingsUCProvider.get(), getMyPlacesIdAndTitleUCProvider.get(), getDeliveryShareLinkForRegistrationInPlaceUCProvider.get(), getAllDeliveryUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a fresh factory on every call, unlike the
   * key factories, which reuse one cached instance.
   */
  public static DeliverySettingsViewModel_Factory create(
      Provider<GetDeliverySettingsUC> getDeliverySettingsUCProvider,
      Provider<SetDeliverySettingsUC> setDeliverySettingsUCProvider,
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<GetDeliveryShareLinkForRegistrationInPlaceUC> getDeliveryShareLinkForRegistrationInPlaceUCProvider,
      Provider<GetAllDeliveryUC> getAllDeliveryUCProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeliverySettingsViewModel_Factory(getDeliverySettingsUCProvider, setDeliverySettingsUCProvider, getMyPlacesIdAndTitleUCProvider, getDeliveryShareLinkForRegistrationInPlaceUCProvider, getAllDeliveryUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path that forwards its arguments to the view model constructor in the same
   * order, so a caller holding resolved dependencies needs no Provider wrappers.
   */
  public static DeliverySettingsViewModel newInstance(GetDeliverySettingsUC getDeliverySettingsUC,
      SetDeliverySettingsUC setDeliverySettingsUC, GetMyPlacesIdAndTitleUC getMyPlacesIdAndTitleUC,
      GetDeliveryShareLinkForRegistrationInPlaceUC getDeliveryShareLinkForRegistrationInPlaceUC,
      GetAllDeliveryUC getAllDeliveryUC, Application context,
      SavedStateHandle savedStateHandle) {
    return new DeliverySettingsViewModel(getDeliverySettingsUC, setDeliverySettingsUC, getMyPlacesIdAndTitleUC, getDeliveryShareLinkForRegistrationInPlaceUC, getAllDeliveryUC, context, savedStateHandle);
  }
}
