/*
 * Builds SplashViewModel instances for Dagger from five use-case providers held by the factory.
 * The constructor or create stores the providers. get then pulls one value from each provider and
 * hands them to newInstance, which calls the view model constructor in a fixed argument order.
 * newInstance can also be called directly with ready-made use cases, skipping the providers
 * entirely.
 */
package com.dorverel.presentation;

import com.dorverel.domain.usecase.UpdateDeviceTokenUC;
import com.dorverel.domain.usecase.check_version.CheckVersionUC;
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC;
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC;
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider;

  private final Provider<NotificationStatusUC> notificationStatusUCProvider;

  private final Provider<CheckVersionUC> checkVersionUCProvider;

  private final Provider<UpdateDeviceTokenUC> updateDeviceTokenUCProvider;

  private final Provider<GetCurrentLocationUC> getCurrentLocationUCProvider;

  public SplashViewModel_Factory(Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<NotificationStatusUC> notificationStatusUCProvider,
      Provider<CheckVersionUC> checkVersionUCProvider,
      Provider<UpdateDeviceTokenUC> updateDeviceTokenUCProvider,
      Provider<GetCurrentLocationUC> getCurrentLocationUCProvider) {
    this.updateActiveAffiliateCodeUCProvider = updateActiveAffiliateCodeUCProvider;
    this.notificationStatusUCProvider = notificationStatusUCProvider;
    this.checkVersionUCProvider = checkVersionUCProvider;
    this.updateDeviceTokenUCProvider = updateDeviceTokenUCProvider;
    this.getCurrentLocationUCProvider = getCurrentLocationUCProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call resolves all five providers again, so whether the use cases are shared or new
    // depends on how each provider is scoped. The argument order matches the SplashViewModel
    // constructor.
    return newInstance(updateActiveAffiliateCodeUCProvider.get(), notificationStatusUCProvider.get(), checkVersionUCProvider.get(), updateDeviceTokenUCProvider.get(), getCurrentLocationUCProvider.get());
  }

  /**
   * Static alternative to the constructor; it performs no checks and keeps the providers exactly
   * as given.
   */
  public static SplashViewModel_Factory create(
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<NotificationStatusUC> notificationStatusUCProvider,
      Provider<CheckVersionUC> checkVersionUCProvider,
      Provider<UpdateDeviceTokenUC> updateDeviceTokenUCProvider,
      Provider<GetCurrentLocationUC> getCurrentLocationUCProvider) {
    return new SplashViewModel_Factory(updateActiveAffiliateCodeUCProvider, notificationStatusUCProvider, checkVersionUCProvider, updateDeviceTokenUCProvider, getCurrentLocationUCProvider);
  }

  /**
   * Used by get, and callable on its own when the five dependencies are already built; no provider
   * lookups happen here.
   */
  public static SplashViewModel newInstance(UpdateActiveAffiliateCodeUC updateActiveAffiliateCodeUC,
      NotificationStatusUC notificationStatusUC, CheckVersionUC checkVersionUC,
      UpdateDeviceTokenUC updateDeviceTokenUC, GetCurrentLocationUC getCurrentLocationUC) {
    return new SplashViewModel(updateActiveAffiliateCodeUC, notificationStatusUC, checkVersionUC, updateDeviceTokenUC, getCurrentLocationUC);
  }
}
