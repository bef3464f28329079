/*
 * Builds PlaceHomeScreenVM for dependency injection. The thirteen providers passed to the
 * constructor or to create are kept as they are. Each get() call asks every provider for a value
 * and hands the results to newInstance, which calls the view-model constructor. Nothing is
 * resolved when the factory is made, so one factory can produce several view models, and whether
 * they share use-case objects depends only on how each provider scopes its value. Adding or
 * reordering a dependency means changing the fields, both parameter lists and the two argument
 * lists together.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.check_version.CheckVersionUC;
import com.dorverel.domain.usecase.employee_uc.auth.IsSessionActiveUC;
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC;
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceDateUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceReceivingOrdersStatusUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPreviousOrdersUC;
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersUC;
import com.dorverel.domain.usecase.employee_uc.home.UpdateOrderStatusUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceHomeScreenVM_Factory implements Factory<PlaceHomeScreenVM> {
  /**
   * Providers are held instead of resolved values, so nothing is created until get() runs, and
   * each call yields a fresh or shared instance according to that provider's scope.
   */
  private final Provider<GetPlaceDateUC> getPlaceDataUCProvider;

  private final Provider<PlaceLogoutUC> placeLogoutUCProvider;

  private final Provider<GetPreviousOrdersUC> getPreviousOrdersUCProvider;

  private final Provider<GetCurrentOrdersUC> getCurrentOrdersUCProvider;

  private final Provider<UpdateOrderStatusUC> updateOrderStatusUCProvider;

  private final Provider<GetPlaceCurrentOrdersCountUC> getPlaceCurrentOrdersCountUCProvider;

  private final Provider<GetPlaceCurrentOrderFirebaseUC> getPlaceCurrentOrderFirebaseUCProvider;

  private final Provider<IsSessionActiveUC> isSessionActiveUCProvider;

  private final Provider<GetRejectedOrdersUC> getRejectedOrdersUCProvider;

  private final Provider<CheckVersionUC> checkVersionUCProvider;

  private final Provider<GetPlaceReceivingOrdersStatusUC> getPlaceReceivingOrdersStatusUCProvider;

  /**
   * Typed as Application, so the view model receives the process-wide application object rather
   * than an activity context.
   */
  private final Provider<Application> contextProvider;

  /**
   * The SavedStateHandle comes from the injection scope of the view model being built, so it is
   * read again on every get() and not cached here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceHomeScreenVM_Factory(Provider<GetPlaceDateUC> getPlaceDataUCProvider,
      Provider<PlaceLogoutUC> placeLogoutUCProvider,
      Provider<GetPreviousOrdersUC> getPreviousOrdersUCProvider,
      Provider<GetCurrentOrdersUC> getCurrentOrdersUCProvider,
      Provider<UpdateOrderStatusUC> updateOrderStatusUCProvider,
      Provider<GetPlaceCurrentOrdersCountUC> getPlaceCurrentOrdersCountUCProvider,
      Provider<GetPlaceCurrentOrderFirebaseUC> getPlaceCurrentOrderFirebaseUCProvider,
      Provider<IsSessionActiveUC> isSessionActiveUCProvider,
      Provider<GetRejectedOrdersUC> getRejectedOrdersUCProvider,
      Provider<CheckVersionUC> checkVersionUCProvider,
      Provider<GetPlaceReceivingOrdersStatusUC> getPlaceReceivingOrdersStatusUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // These are plain assignments: no provider is called here, so a provider that fails only fails
    // later, inside get().
    this.getPlaceDataUCProvider = getPlaceDataUCProvider;
    this.placeLogoutUCProvider = placeLogoutUCProvider;
    this.getPreviousOrdersUCProvider = getPreviousOrdersUCProvider;
    this.getCurrentOrdersUCProvider = getCurrentOrdersUCProvider;
    this.updateOrderStatusUCProvider = updateOrderStatusUCProvider;
    this.getPlaceCurrentOrdersCountUCProvider = getPlaceCurrentOrdersCountUCProvider;
    this.getPlaceCurrentOrderFirebaseUCProvider = getPlaceCurrentOrderFirebaseUCProvider;
    this.isSessionActiveUCProvider = isSessionActiveUCProvider;
    this.getRejectedOrdersUCProvider = getRejectedOrdersUCProvider;
    this.checkVersionUCProvider = checkVersionUCProvider;
    this.getPlaceReceivingOrdersStatusUCProvider = getPlaceReceivingOrdersStatusUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Reads all thirteen providers in field order on every call and returns a new PlaceHomeScreenVM.
   * Nothing is cached, so two calls give two view models.
   */
  @Override
  public PlaceHomeScreenVM get() {
    // If any provider throws while its argument is evaluated, construction stops before a view
    // model exists.
    return newInstance(getPlaceDataUCProvider.get(), placeLogoutUCProvider.get(), getPreviousOrdersUCProvider.get(), getCurrentOrdersUCProvider.get(), updateOrderStatusUCProvider.get(), getPlaceCurrentOrdersCountUCProvider.get(), getPlaceCurrentOrderFirebaseUCProvider.get(), isSessionActiveUCProvider.get(), getRejectedOrdersUCProvider.get(), checkVersionUCProvider.get(), getPlaceReceivingOrdersStatusUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same thirteen providers in the
   * same order and leaves them unresolved.
   */
  public static PlaceHomeScreenVM_Factory create(Provider<GetPlaceDateUC> getPlaceDataUCProvider,
      Provider<PlaceLogoutUC> placeLogoutUCProvider,
      Provider<GetPreviousOrdersUC> getPreviousOrdersUCProvider,
      Provider<GetCurrentOrdersUC> getCurrentOrdersUCProvider,
      Provider<UpdateOrderStatusUC> updateOrderStatusUCProvider,
      Provider<GetPlaceCurrentOrdersCountUC> getPlaceCurrentOrdersCountUCProvider,
      Provider<GetPlaceCurrentOrderFirebaseUC> getPlaceCurrentOrderFirebaseUCProvider,
      Provider<IsSessionActiveUC> isSessionActiveUCProvider,
      Provider<GetRejectedOrdersUC> getRejectedOrdersUCProvider,
      Provider<CheckVersionUC> checkVersionUCProvider,
      Provider<GetPlaceReceivingOrdersStatusUC> getPlaceReceivingOrdersStatusUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceHomeScreenVM_Factory(getPlaceDataUCProvider, placeLogoutUCProvider, getPreviousOrdersUCProvider, getCurrentOrdersUCProvider, updateOrderStatusUCProvider, getPlaceCurrentOrdersCountUCProvider, getPlaceCurrentOrderFirebaseUCProvider, isSessionActiveUCProvider, getRejectedOrdersUCProvider, checkVersionUCProvider, getPlaceReceivingOrdersStatusUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers. get() routes through it, so the constructor call lives in one place. The argument
   * order mirrors the parameter order of the PlaceHomeScreenVM constructor.
   */
  public static PlaceHomeScreenVM newInstance(GetPlaceDateUC getPlaceDataUC,
      PlaceLogoutUC placeLogoutUC, GetPreviousOrdersUC getPreviousOrdersUC,
      GetCurrentOrdersUC getCurrentOrdersUC, UpdateOrderStatusUC updateOrderStatusUC,
      GetPlaceCurrentOrdersCountUC getPlaceCurrentOrdersCountUC,
      GetPlaceCurrentOrderFirebaseUC getPlaceCurrentOrderFirebaseUC,
      IsSessionActiveUC isSessionActiveUC, GetRejectedOrdersUC getRejectedOrdersUC,
      CheckVersionUC checkVersionUC, GetPlaceReceivingOrdersStatusUC getPlaceReceivingOrdersStatusUC,
      Application context, SavedStateHandle savedStateHandle) {
    return new PlaceHomeScreenVM(getPlaceDataUC, placeLogoutUC, getPreviousOrdersUC, getCurrentOrdersUC, updateOrderStatusUC, getPlaceCurrentOrdersCountUC, getPlaceCurrentOrderFirebaseUC, isSessionActiveUC, getRejectedOrdersUC, checkVersionUC, getPlaceReceivingOrdersStatusUC, context, savedStateHandle);
  }
}
