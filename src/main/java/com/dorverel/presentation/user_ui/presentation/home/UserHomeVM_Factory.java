/*
 * Builds UserHomeVM instances for a Dagger object graph by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The graph calls the static
 * create with eighteen providers, and the constructor stores them unchanged. Each later get() call
 * asks every provider for a value and hands the eighteen results to newInstance, which calls the
 * UserHomeVM constructor. No state is shared between calls beyond the stored providers, so every
 * get() yields a separate UserHomeVM object. newInstance can also be called directly with
 * ready-made dependencies, skipping the providers entirely.
 */
package com.dorverel.presentation.user_ui.presentation.home;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC;
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.IsTimePassedToShowLocationPermissionBottomSheetDateUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateLocationPermissionsIsAllTimeUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateShowLocationPermissionBottomSheetDateUC;
import com.dorverel.domain.usecase.user_uc.home.GetCityInfoWithBannersUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomeCashbackListUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomeCategoriesUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomePartnerPlacesUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomePlacesDiscountUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomePrepareOrderListUC;
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC;
import com.dorverel.domain.usecase.user_uc.home.ShowWelcomeBannerUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the graph can use it wherever a Provider of UserHomeVM is expected; it
 * holds only the providers, so one factory object can serve any number of requests.
 */
public final class UserHomeVM_Factory implements Factory<UserHomeVM> {
  /**
   * Each field keeps a Provider rather than a resolved value, so no use case object is obtained
   * when the factory is created, only inside get(); whether a provider returns a fresh or a shared
   * object is decided by the binding behind it, not by this class.
   */
  private final Provider<GetCityInfoWithBannersUC> getCityInfoWithBannersUCProvider;

  private final Provider<GetCurrentLocationUC> getCurrentLocationUCProvider;

  private final Provider<GetUserInfoUC> getUserInfoUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<GetHomeCategoriesUC> getHomeCategoriesUCProvider;

  private final Provider<GetHomeCashbackListUC> getHomeCashbackListUCProvider;

  private final Provider<GetHomePrepareOrderListUC> getHomePrepareOrderListUCProvider;

  private final Provider<GetHomePlacesDiscountUC> getHomePlacesDiscountUCProvider;

  private final Provider<GetHomePartnerPlacesUC> getHomePartnerPlacesUCProvider;

  private final Provider<NotificationStatusUC> notificationStatusUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<ShowWelcomeBannerUC> showWelcomeBannerUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  private final Provider<UpdateLocationPermissionsIsAllTimeUC> updateLocationPermissionsIsAllTimeUCProvider;

  private final Provider<IsTimePassedToShowLocationPermissionBottomSheetDateUC> isTimePassedToShowLocationPermissionBottomSheetDateUCProvider;

  private final Provider<UpdateShowLocationPermissionBottomSheetDateUC> updateShowLocationPermissionBottomSheetDateUCProvider;

  /**
   * The Application reaches UserHomeVM through its context parameter; the field name follows that
   * parameter, not the Application type.
   */
  private final Provider<Application> contextProvider;

  /**
   * Supplies the SavedStateHandle that is passed last to UserHomeVM; like the other providers it
   * is asked again on every get() call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails later, with a NullPointerException, when get() dereferences it.
   */
  public UserHomeVM_Factory(Provider<GetCityInfoWithBannersUC> getCityInfoWithBannersUCProvider,
      Provider<GetCurrentLocationUC> getCurrentLocationUCProvider,
      Provider<GetUserInfoUC> getUserInfoUCProvider, Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<GetHomeCategoriesUC> getHomeCategoriesUCProvider,
      Provider<GetHomeCashbackListUC> getHomeCashbackListUCProvider,
      Provider<GetHomePrepareOrderListUC> getHomePrepareOrderListUCProvider,
      Provider<GetHomePlacesDiscountUC> getHomePlacesDiscountUCProvider,
      Provider<GetHomePartnerPlacesUC> getHomePartnerPlacesUCProvider,
      Provider<NotificationStatusUC> notificationStatusUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<ShowWelcomeBannerUC> showWelcomeBannerUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<UpdateLocationPermissionsIsAllTimeUC> updateLocationPermissionsIsAllTimeUCProvider,
      Provider<IsTimePassedToShowLocationPermissionBottomSheetDateUC> isTimePassedToShowLocationPermissionBottomSheetDateUCProvider,
      Provider<UpdateShowLocationPermissionBottomSheetDateUC> updateShowLocationPermissionBottomSheetDateUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCityInfoWithBannersUCProvider = getCityInfoWithBannersUCProvider;
    this.getCurrentLocationUCProvider = getCurrentLocationUCProvider;
    this.getUserInfoUCProvider = getUserInfoUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.getHomeCategoriesUCProvider = getHomeCategoriesUCProvider;
    this.getHomeCashbackListUCProvider = getHomeCashbackListUCProvider;
    this.getHomePrepareOrderListUCProvider = getHomePrepareOrderListUCProvider;
    this.getHomePlacesDiscountUCProvider = getHomePlacesDiscountUCProvider;
    this.getHomePartnerPlacesUCProvider = getHomePartnerPlacesUCProvider;
    this.notificationStatusUCProvider = notificationStatusUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.showWelcomeBannerUCProvider = showWelcomeBannerUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
    this.updateLocationPermissionsIsAllTimeUCProvider = updateLocationPermissionsIsAllTimeUCProvider;
    this.isTimePassedToShowLocationPermissionBottomSheetDateUCProvider = isTimePassedToShowLocationPermissionBottomSheetDateUCProvider;
    this.updateShowLocationPermissionBottomSheetDateUCProvider = updateShowLocationPermissionBottomSheetDateUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call builds a new UserHomeVM; a caller that needs one shared instance must keep the
   * returned object itself.
   */
  @Override
  public UserHomeVM get() {
    // Resolves the providers in field order, from getCityInfoWithBannersUCProvider to
    // savedStateHandleProvider, and passes the values by position; if one provider throws, the
    // providers after it are not asked and no UserHomeVM is built.
    return newInstance(getCityInfoWithBannersUCProvider.get(), getCurrentLocationUCProvider.get(), getUserInfoUCProvider.get(), isUserGuestUCProvider.get(), getHomeCategoriesUCProvider.get(), getHomeCashbackListUCProvider.get(), getHomePrepareOrderListUCProvider.get(), getHomePlacesDiscountUCProvider.get(), getHomePartnerPlacesUCProvider.get(), notificationStatusUCProvider.get(), userEventsUCProvider.get(), showWelcomeBannerUCProvider.get(), isUserPhoneVerifyUCProvider.get(), updateLocationPermissionsIsAllTimeUCProvider.get(), isTimePassedToShowLocationPermissionBottomSheetDateUCProvider.get(), updateShowLocationPermissionBottomSheetDateUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; the parameter order matches the constructor,
   * get() and newInstance, so adding a dependency to UserHomeVM means adding it at the same
   * position in the fields, the constructor, create, get() and newInstance.
   */
  public static UserHomeVM_Factory create(
      Provider<GetCityInfoWithBannersUC> getCityInfoWithBannersUCProvider,
      Provider<GetCurrentLocationUC> getCurrentLocationUCProvider,
      Provider<GetUserInfoUC> getUserInfoUCProvider, Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<GetHomeCategoriesUC> getHomeCategoriesUCProvider,
      Provider<GetHomeCashbackListUC> getHomeCashbackListUCProvider,
      Provider<GetHomePrepareOrderListUC> getHomePrepareOrderListUCProvider,
      Provider<GetHomePlacesDiscountUC> getHomePlacesDiscountUCProvider,
      Provider<GetHomePartnerPlacesUC> getHomePartnerPlacesUCProvider,
      Provider<NotificationStatusUC> notificationStatusUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<ShowWelcomeBannerUC> showWelcomeBannerUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<UpdateLocationPermissionsIsAllTimeUC> updateLocationPermissionsIsAllTimeUCProvider,
      Provider<IsTimePassedToShowLocationPermissionBottomSheetDateUC> isTimePassedToShowLocationPermissionBottomSheetDateUCProvider,
      Provider<UpdateShowLocationPermissionBottomSheetDateUC> updateShowLocationPermissionBottomSheetDateUCProvider,
      Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Nothing is cached here, so two calls with the same providers give two independent factories.
    return new UserHomeVM_Factory(getCityInfoWithBannersUCProvider, getCurrentLocationUCProvider, getUserInfoUCProvider, isUserGuestUCProvider, getHomeCategoriesUCProvider, getHomeCashbackListUCProvider, getHomePrepareOrderListUCProvider, getHomePlacesDiscountUCProvider, getHomePartnerPlacesUCProvider, notificationStatusUCProvider, userEventsUCProvider, showWelcomeBannerUCProvider, isUserPhoneVerifyUCProvider, updateLocationPermissionsIsAllTimeUCProvider, isTimePassedToShowLocationPermissionBottomSheetDateUCProvider, updateShowLocationPermissionBottomSheetDateUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Does no checks of its own: each argument goes straight to the UserHomeVM constructor in the
   * same position, so that constructor alone decides what a null argument does.
   */
  public static UserHomeVM newInstance(GetCityInfoWithBannersUC getCityInfoWithBannersUC,
      GetCurrentLocationUC getCurrentLocationUC, GetUserInfoUC getUserInfoUC,
      IsUserGuestUC isUserGuestUC, GetHomeCategoriesUC getHomeCategoriesUC,
      GetHomeCashbackListUC getHomeCashbackListUC,
      GetHomePrepareOrderListUC getHomePrepareOrderListUC,
      GetHomePlacesDiscountUC getHomePlacesDiscountUC,
      GetHomePartnerPlacesUC getHomePartnerPlacesUC, NotificationStatusUC notificationStatusUC,
      UserEventsUC userEventsUC, ShowWelcomeBannerUC showWelcomeBannerUC,
      IsUserPhoneVerifyUC isUserPhoneVerifyUC,
      UpdateLocationPermissionsIsAllTimeUC updateLocationPermissionsIsAllTimeUC,
      IsTimePassedToShowLocationPermissionBottomSheetDateUC isTimePassedToShowLocationPermissionBottomSheetDateUC,
      UpdateShowLocationPermissionBottomSheetDateUC updateShowLocationPermissionBottomSheetDateUC,
      Application context, SavedStateHandle savedStateHandle) {
    return new UserHomeVM(getCityInfoWithBannersUC, getCurrentLocationUC, getUserInfoUC, isUserGuestUC, getHomeCategoriesUC, getHomeCashbackListUC, getHomePrepareOrderListUC, getHomePlacesDiscountUC, getHomePartnerPlacesUC, notificationStatusUC, userEventsUC, showWelcomeBannerUC, isUserPhoneVerifyUC, updateLocationPermissionsIsAllTimeUC, isTimePassedToShowLocationPermissionBottomSheetDateUC, updateShowLocationPermissionBottomSheetDateUC, context, savedStateHandle);
  }
}
