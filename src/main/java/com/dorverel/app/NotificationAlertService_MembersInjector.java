/*
 * Fills the six injected fields of NotificationAlertService: the user-type use case, the
 * current-orders use case, the place-order and order-count use cases, the connectivity observer
 * and the media player helper. Each dependency is held as a Provider from construction.
 * injectMembers asks every provider for an instance, in declaration order, and passes it to a
 * static setter that assigns the field directly. Other injection code can call these static
 * setters on their own with instances it already has.
 */
package com.dorverel.app;

import com.dorverel.data.repo.network.ConnectivityObserver;
import com.dorverel.domain.usecase.GetUserTypeUC;
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationAlertService_MembersInjector implements MembersInjector<NotificationAlertService> {
  // Providers are stored instead of instances, so each injectMembers call gets whatever the
  // binding yields at that moment; whether that is a shared or a fresh object depends on the
  // binding's scope.
  private final Provider<GetUserTypeUC> getUserTypeUCProvider;

  private final Provider<GetCurrentOrdersUC> getCurrentOrdersUCProvider;

  private final Provider<GetPlaceCurrentOrderFirebaseUC> getPlaceCurrentOrderFirebaseUCProvider;

  private final Provider<GetPlaceCurrentOrdersCountUC> getPlaceCurrentOrdersCountUCProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  private final Provider<MediaPlayerHelper> mediaPlayerHelperProvider;

  // The argument order must match the field order. All six parameters are Providers with different
  // type arguments, so a swapped pair fails to compile instead of wiring the wrong dependency.
  public NotificationAlertService_MembersInjector(Provider<GetUserTypeUC> getUserTypeUCProvider, Provider<GetCurrentOrdersUC> getCurrentOrdersUCProvider, Provider<GetPlaceCurrentOrderFirebaseUC> getPlaceCurrentOrderFirebaseUCProvider, Provider<GetPlaceCurrentOrdersCountUC> getPlaceCurrentOrdersCountUCProvider, Provider<ConnectivityObserver> connectivityObserverProvider, Provider<MediaPlayerHelper> mediaPlayerHelperProvider) {
    this.getUserTypeUCProvider = getUserTypeUCProvider;
    this.getCurrentOrdersUCProvider = getCurrentOrdersUCProvider;
    this.getPlaceCurrentOrderFirebaseUCProvider = getPlaceCurrentOrderFirebaseUCProvider;
    this.getPlaceCurrentOrdersCountUCProvider = getPlaceCurrentOrdersCountUCProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.mediaPlayerHelperProvider = mediaPlayerHelperProvider;
  }

  // This static factory takes the same six providers in the same order as the constructor.
  public static MembersInjector<NotificationAlertService> create(Provider<GetUserTypeUC> getUserTypeUCProvider, Provider<GetCurrentOrdersUC> getCurrentOrdersUCProvider, Provider<GetPlaceCurrentOrderFirebaseUC> getPlaceCurrentOrderFirebaseUCProvider, Provider<GetPlaceCurrentOrdersCountUC> getPlaceCurrentOrdersCountUCProvider, Provider<ConnectivityObserver> connectivityObserverProvider, Provider<MediaPlayerHelper> mediaPlayerHelperProvider) {
    return new NotificationAlertService_MembersInjector(getUserTypeUCProvider, getCurrentOrdersUCProvider, getPlaceCurrentOrderFirebaseUCProvider, getPlaceCurrentOrdersCountUCProvider, connectivityObserverProvider, mediaPlayerHelperProvider);
  }

  @Override
  public void injectMembers(NotificationAlertService instance) {
    // Each get() runs at injection time. A provider that throws stops injection partway, so in
    // this order a failure in the connectivity observer's provider leaves both it and the media
    // player helper unset.
    injectGetUserTypeUC(instance, getUserTypeUCProvider.get());
    injectGetCurrentOrdersUC(instance, getCurrentOrdersUCProvider.get());
    injectGetPlaceCurrentOrderFirebaseUC(instance, getPlaceCurrentOrderFirebaseUCProvider.get());
    injectGetPlaceCurrentOrdersCountUC(instance, getPlaceCurrentOrdersCountUCProvider.get());
    injectConnectivityObserver(instance, connectivityObserverProvider.get());
    injectMediaPlayerHelper(instance, mediaPlayerHelperProvider.get());
  }

  public static void injectGetUserTypeUC(NotificationAlertService instance, GetUserTypeUC getUserTypeUC) {
    // Each setter writes the service's field directly, so those fields must be visible to this
    // class in the same package; nothing here checks the argument for null.
    instance.getUserTypeUC = getUserTypeUC;
  }

  public static void injectGetCurrentOrdersUC(NotificationAlertService instance, GetCurrentOrdersUC getCurrentOrdersUC) {
    instance.getCurrentOrdersUC = getCurrentOrdersUC;
  }

  public static void injectGetPlaceCurrentOrderFirebaseUC(NotificationAlertService instance, GetPlaceCurrentOrderFirebaseUC getPlaceCurrentOrderFirebaseUC) {
    instance.getPlaceCurrentOrderFirebaseUC = getPlaceCurrentOrderFirebaseUC;
  }

  public static void injectGetPlaceCurrentOrdersCountUC(NotificationAlertService instance, GetPlaceCurrentOrdersCountUC getPlaceCurrentOrdersCountUC) {
    instance.getPlaceCurrentOrdersCountUC = getPlaceCurrentOrdersCountUC;
  }

  public static void injectConnectivityObserver(NotificationAlertService instance, ConnectivityObserver connectivityObserver) {
    instance.connectivityObserver = connectivityObserver;
  }

  public static void injectMediaPlayerHelper(NotificationAlertService instance, MediaPlayerHelper mediaPlayerHelper) {
    instance.mediaPlayerHelper = mediaPlayerHelper;
  }
}
