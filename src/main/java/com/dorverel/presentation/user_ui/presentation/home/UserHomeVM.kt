/*
 * Drives the user home screen: it turns UI events into navigation, analytics events and state
 * changes, and loads six home sections (city banners, categories, cashback, prepare orders,
 * discount places, partner places) once a device location is known. On start it checks location
 * permission and GPS. With both, it reads the current location and compares it with the
 * process-wide LastLocation. It reloads sections only when the device moved at least 1000 meters
 * or some section has not succeeded. Each section keeps its own StateModel, moved between loading,
 * success and error by the calculateHomeSections helpers. For signed-in users, user info, phone
 * verification and the welcome offer run in turn to decide which snackbars show. When foreground
 * and background location are both granted, it schedules a unique periodic LocationWorker.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.dorverel.app.Constants
import com.dorverel.app.LocationWorker
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.data.location.LastLocation
import com.dorverel.domain.model.location.Location
import com.dorverel.domain.model.user.home.BannerModel
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC
import com.dorverel.domain.usecase.user_uc.get_nearest_place.IsTimePassedToShowLocationPermissionBottomSheetDateUC
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateLocationPermissionsIsAllTimeUC
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateShowLocationPermissionBottomSheetDateUC
import com.dorverel.domain.usecase.user_uc.home.GetCityInfoWithBannersUC
import com.dorverel.domain.usecase.user_uc.home.GetHomeCashbackListUC
import com.dorverel.domain.usecase.user_uc.home.GetHomeCategoriesUC
import com.dorverel.domain.usecase.user_uc.home.GetHomePartnerPlacesUC
import com.dorverel.domain.usecase.user_uc.home.GetHomePlacesDiscountUC
import com.dorverel.domain.usecase.user_uc.home.GetHomePrepareOrderListUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.home.ShowWelcomeBannerUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import com.dorverel.util.hasLocationPermission
import com.dorverel.util.isGPSConnected
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt supplies the use cases. The Application context is used for permission checks, the GPS
 * check and WorkManager, so the view model holds no Activity.
 */
@HiltViewModel
class UserHomeVM @Inject constructor(
    private val getCityInfoWithBannersUC: GetCityInfoWithBannersUC,
    private val getCurrentLocationUC: GetCurrentLocationUC,
    private val getUserInfoUC: GetUserInfoUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val getHomeCategoriesUC: GetHomeCategoriesUC,
    private val getHomeCashbackListUC: GetHomeCashbackListUC,
    private val getHomePrepareOrderListUC: GetHomePrepareOrderListUC,
    private val getHomePlacesDiscountUC: GetHomePlacesDiscountUC,
    private val getHomePartnerPlacesUC: GetHomePartnerPlacesUC,
    private val notificationStatusUC: NotificationStatusUC,
    private val userEventsUC: UserEventsUC,
    private val showWelcomeBannerUC: ShowWelcomeBannerUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC,
    private val updateLocationPermissionsIsAllTimeUC: UpdateLocationPermissionsIsAllTimeUC,
    private val isTimePassedToShowLocationPermissionBottomSheetDateUC: IsTimePassedToShowLocationPermissionBottomSheetDateUC,
    private val updateShowLocationPermissionBottomSheetDateUC: UpdateShowLocationPermissionBottomSheetDateUC,
    private val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<UserHomeEvent, UserHomeState>(savedStateHandle) {
    /**
     * Sections start from UserHomeState defaults. Nothing loads until onStart or a
     * location-permission event calls getCurrentLocationAndCallHomeApis.
     */
    override fun initialState(): UserHomeState {
        return UserHomeState()
    }

    /**
     * Every UserHomeEvent branch is handled here. Clicks that are tracked send their analytics
     * event before navigating. Retry events re-run only the one section they name.
     */
    override fun onEvent(event: UserHomeEvent) {
        when (event) {
            is UserHomeEvent.OnCLickSeeMoreBannerItem -> {
                // The banner id is sent as a string because every value in the analytics map is
                // built from strings.
                createOpenBannerEvent(
                    event.id.toString(),
                    event.storeName,
                    event.bannerType
                )
                // The banner id becomes a path segment, so the Banners destination reads it from
                // the route.
                navigate(MainUserNavigation.Banners.route + "/${event.id}")
            }

            UserHomeEvent.OnClickNotificationIcon -> {
                // Guests get no notifications screen. The click is ignored while state.isUserGuest
                // is true, and that flag is only set once checkIsUserGuest succeeds.
                if (!state.isUserGuest) navigate(MainUserNavigation.Notifications.route)
            }

            UserHomeEvent.OnClickSearch -> navigate(MainUserNavigation.HomeSearch.route)

            // The user has just granted permission, so the home data loads right away. The
            // all-time permission sheet is then considered at most once per interval.
            UserHomeEvent.OnLocationPermissionsGranted -> {
                getCurrentLocationAndCallHomeApis()
                // The date is stored whenever the interval has passed, even if the sheet is not
                // shown. The next check then waits a full interval again.
                if (isTimePassedToShowLocationPermissionBottomSheetDateUC.invoke()) {
                    // isLocationPermissionGranted also needs background location on Android 10 and
                    // above. A user with foreground-only permission there therefore sees the
                    // sheet.
                    if (!isLocationPermissionGranted())
                        setState { copy(showTakeAllTimeLocationPermissionsBottomSheet = true) }
                    updateShowLocationPermissionBottomSheetDateUC.invoke()
                }
            }

            UserHomeEvent.OnRefreshScreen -> {
                // With isRefresh true, each reloaded section drops its success flag while loading.
                // However, if the location barely moved and all sections already succeeded, only
                // prepare orders and the guest check run, and the refresh flag is not passed on.
                getCurrentLocationAndCallHomeApis(true)
            }

            UserHomeEvent.OnRetryBannersCall -> {
                // The guest check is rerun with the banners, so a first failed guest lookup also
                // gets a second try.
                getCityInfoWithBanners()
                checkIsUserGuest()
            }

            // Only the nested showPopup flag changes. The popup ids stay in the model, so
            // handlePopupSeeMoreClickAction can still read them later.
            UserHomeEvent.OnCLoseHomePopup -> setState { copy(cityWithBannersModel = cityWithBannersModel.copy(showPopup = false)) }

            // The popup target is chosen from its ids in this order: banner, then offer, then
            // place.
            UserHomeEvent.OnClickSeeMorePopup -> handlePopupSeeMoreClickAction()

            UserHomeEvent.OnRetryActionCategoriesCall -> getHomeCategories()

            UserHomeEvent.OnRetryActionCashbackCall -> getHomeCashbackList()

            // Nearest cashback has no call of its own. The cashback use case returns both lists,
            // so retrying either one reloads both.
            UserHomeEvent.OnRetryActionNearestCashbackCall -> getHomeCashbackList()

            UserHomeEvent.OnRetryActionPrepareOrderCall -> getHomePrepareOrderList()

            is UserHomeEvent.OnGetNotificationPermissionsStatusEnableOrNot -> updateNotificationStatue(
                event.status
            )

            is UserHomeEvent.OnClickCategoryItem -> {
                // Constants.categoryImage is a shared static. The image reaches the Category
                // screen through it, not through the route, so it must be set before navigating.
                createOpenCategoryEvent(event.name)
                Constants.categoryImage = event.image
                // The route carries name then id as two path segments, in that order.
                navigate(MainUserNavigation.Category.route + "/" + event.name + "/" + event.id)
            }

            UserHomeEvent.OnClickSeeMoreNearestCash -> navigate(MainUserNavigation.SeeMoreNearestCashback.route)

            is UserHomeEvent.OnClickNearestCashbackItem -> navigate(MainUserNavigation.OfferDetails.route + "/" + event.offerId)

            // No analytics event is sent for prepare orders, unlike the cashback and discount "see
            // more" clicks.
            UserHomeEvent.OnClickSeeMorePrepareOrder -> navigate(MainUserNavigation.PrepareOrders.route)

            is UserHomeEvent.OnClickPrepareOrderItem -> navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)

            // The event is sent before navigating, so the view model sends it even if the user
            // leaves the screen at once.
            UserHomeEvent.OnClickSeeMoreCashback -> {
                createShowCashbackEvent()
                navigate(MainUserNavigation.SeeMoreCashBack.route)
            }

            is UserHomeEvent.OnClickCashbackItem -> {
                // Only the store name goes to analytics. The place id is used only for the route.
                createOpenCashBackItemEvent(storeName = event.storeName)
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            }

            // The trailing "/true" is a fixed route argument passed to the Wallet destination.
            UserHomeEvent.OnClickPayWallet ->
                navigate(MainUserNavigation.Wallet.route + "/true")

            is UserHomeEvent.OnClickAddRate ->
                navigate(
                    MainUserNavigation.AddComment.route + "/${event.placeId}" +
                            "/${event.userRate}" +
                            "/${Uri.encode(event.placeTitle)}" +
                            "/${Uri.encode(state.userInfo.userName)}"
                )

            is UserHomeEvent.OnNavToOffersScreen ->
                navigate(MainUserNavigation.OfferDetails.route + "/" + event.id)

            // Only the discount places section is reloaded; the other sections keep their current
            // state.
            UserHomeEvent.OnRetryActionDiscountPlacesCall -> getHomePlacesDiscount()

            UserHomeEvent.OnClickSeeMoreDiscountPlaces -> {
                createClickSeeMoreDiscountEvent()
                navigate(MainUserNavigation.Places.route)
            }

            is UserHomeEvent.OnClickDiscountPlacesItem -> {
                // The discount event carries the store name only, with no timestamp, unlike the
                // cashback item event.
                createOpenDiscountItemEvent(storeName = event.storeName)
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            }

            // Retry reloads only the partner places section.
            UserHomeEvent.OnRetryActionPartnerPlacesCall -> getHomePartnerPlaces()

            UserHomeEvent.OnClickSeeMorePartnerPlaces -> {
                createClickSeeMorePartnerEvent()
                navigate(MainUserNavigation.SeeMorePartners.route)
            }

            is UserHomeEvent.OnClickPartnerPlacesItem ->
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)

            is UserHomeEvent.OnClickGift ->
                navigate(MainUserNavigation.Gifts.route + "/${event.cityId}")

            // Hiding the welcome snackbar sets showWelcomeSnackBar to false.
            // showWelcomeGiftMessage reads that flag together with isGetWelcomeDone when deciding
            // whether to show it again.
            UserHomeEvent.DismissSnackbar -> setState { copy(showWelcomeSnackBar = false) }

            // Dismisses the offer snackbar that showWelcomeGiftMessage shows when the share has a
            // positive value and minimum purchase.
            UserHomeEvent.DismissNewOdderSnackbar -> setState { copy(showNewOfferSnackBar = false) }

            // Explore places goes to the same screen and sends the same analytics event as "see
            // more" on partner places.
            UserHomeEvent.OnClickExplorePlaces -> {
                createClickSeeMorePartnerEvent()
                navigate(MainUserNavigation.SeeMorePartners.route)
            }

            // The view model cannot request permissions itself. It emits a one-shot effect, and
            // the screen launches the system permission request.
            UserHomeEvent.OnClickYesTakeAllTimeLocationPermission ->
                setEffect { UserHomeScreenEffect.TakeAllTimeLocationPermissions }

            UserHomeEvent.OnDismissTakeAllTimeLocationPermission ->
                setState { copy(showTakeAllTimeLocationPermissionsBottomSheet = false) }

            // No analytics event is sent for this click.
            UserHomeEvent.OnClickAddSuggestedStore -> navigate(MainUserNavigation.SuggestANewStore.route)
        }
    }

    /**
     * Public so it can serve as the onSuccess callback in getHomePrepareOrderList. Each item gets
     * its open or closed flag from its working hours, and open places are moved to the front
     * before the list is stored as mutable.
     */
    fun onGetHomePrepareOrderList(prepareOrderList: List<PrepareOrderItem>) {
        viewModelScope.launch {
            setState {
                copy(
                    prepareOrderState = calculateHomeSectionsSuccess(prepareOrderState),
                    prepareOrderList = updatePrepareOrderListToOpenOrClose(prepareOrderList).toMutableList()
                )
            }
        }
    }

    /**
     * Runs on every start of the lifecycle owner, so returning to the screen re-runs the location
     * check. It reloads sections only under the rules in getCurrentLocationAndCallHomeApis.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Check if we already have location permissions and GPS enabled
        if (state.hasLocationPermissionAndGPSEnable is HomeScreenState.HasLocationPermissionsAndGPSEnable
            && hasLocationPermission(context) && isGPSConnected(context)
        ) {
            // The branch taken on the stored flag and the one below it do the same thing. What
            // decides the outcome is whether permission and GPS are present right now.
            getCurrentLocationAndCallHomeApis()
            if (isTimePassedToShowLocationPermissionBottomSheetDateUC.invoke()) {
                if (!isLocationPermissionGranted())
                    setState { copy(showTakeAllTimeLocationPermissionsBottomSheet = true) }
                updateShowLocationPermissionBottomSheetDateUC.invoke()
            }
        } else {
            // Reached on a first start, or when the stored flag says permission was missing.
            // Permission granted later in system settings is picked up here.
            if (hasLocationPermission(context) && isGPSConnected(context)) {
                getCurrentLocationAndCallHomeApis()
                if (isTimePassedToShowLocationPermissionBottomSheetDateUC.invoke()) {
                    if (!isLocationPermissionGranted())
                        setState { copy(showTakeAllTimeLocationPermissionsBottomSheet = true) }
                    updateShowLocationPermissionBottomSheetDateUC.invoke()
                }
            } else {
                // Reset state and trigger home page open logic
                setState {
                    copy(
                        hasLocationPermissionAndGPSEnable =
                        HomeScreenState.NotHasPermissions,
                        bannersState = calculateHomeSectionsError(
                            bannersState,
                            Throwable()
                        ),
                        categoriesState = calculateHomeSectionsError(
                            categoriesState,
                            Throwable()
                        ),
                        cashbackState = calculateHomeSectionsError(
                            cashbackState,
                            Throwable()
                        ),
                        prepareOrderState = calculateHomeSectionsError(
                            prepareOrderState,
                            Throwable()
                        ),
                        placesDiscountState = calculateHomeSectionsError(
                            placesDiscountState,
                            Throwable()
                        ),
                        partnerPlacesState = calculateHomeSectionsError(
                            partnerPlacesState,
                            Throwable()
                        )
                    )
                }

            }
        }
        //Send Af Event
        createViewHomeScreenEvent()

        // Check if we have permissions and enable recurring work
        if (isLocationPermissionGranted()) {
            setupRecurringWork()
        }
    }

    /**
     * Gets current location and calls all home APIs
     * APIs are only called again if the location changed significantly or a previous call failed
     */
    private fun getCurrentLocationAndCallHomeApis(isRefresh: Boolean = false) {
        // The comparison uses LastLocation from before this call, and LastLocation is only updated
        // afterwards. Updating it first would make every check see zero distance.
        viewModelScope.launch {
            // A null location from the use case goes to the run branch below, which puts all six
            // sections into the error state.
            getCurrentLocationUC.invoke()?.let { location ->
                // Check if location has changed significantly
                val lastLatitude = LastLocation.latitude
                val lastLongitude = LastLocation.longitude

                // Both coordinates must be stored for a comparison. If either is null, it is
                // treated as the first fix and everything loads.
                if (lastLatitude != null && lastLongitude != null) {
                    val lastLocation = Location(lastLatitude, lastLongitude)

                    // Example: moving from latitude 30.000 to 30.010 at the same longitude is
                    // about 1.1 km, so all APIs run. A move of 0.005 degrees, about 555 m, does
                    // not trigger them.
                    if (isLocationChangedSignificantly(lastLocation, location)) {
                        // Location has changed significantly, call APIs
                        toLogD("Location changed significantly, calling APIs")
                        triggerApiCalls(isRefresh)
                    } else {
                        toLogD("Location hasn't changed significantly, skipping API calls")
                        //check if all apis are successful before calling apis again
                        if (!isAllApisSuccess()) {
                            triggerApiCalls(isRefresh)
                        } else {
                            // Only refresh prepare orders and guest status
                            getHomePrepareOrderList()
                            checkIsUserGuest()
                        }

                    }
                } else {
                    // No last known location, so this is the first time getting location
                    toLogD("No last known location, proceeding with API calls")
                    triggerApiCalls(isRefresh)
                }

                // Always update last known location regardless of whether APIs were called
                LastLocation.setLocation(location.latitude, location.longitude)
            } ?: run {
                // This branch does not change hasLocationPermissionAndGPSEnable, so the stored
                // flag keeps whatever value it had before.
                toLogW("Failed to get current location")
                // Each section goes to the error state with a null message, so the screen shows
                // its retry actions.
                setState {
                    copy(
                        bannersState = calculateHomeSectionsError(
                            bannersState,
                            Throwable()
                        ),
                        categoriesState = calculateHomeSectionsError(
                            categoriesState,
                            Throwable()
                        ),
                        cashbackState = calculateHomeSectionsError(cashbackState, Throwable()),
                        prepareOrderState = calculateHomeSectionsError(
                            prepareOrderState,
                            Throwable()
                        ),
                        placesDiscountState = calculateHomeSectionsError(
                            placesDiscountState,
                            Throwable()
                        ),
                        partnerPlacesState = calculateHomeSectionsError(
                            partnerPlacesState,
                            Throwable()
                        )
                    )
                }
            }
        }
    }

    /**
     * Determines if the location has changed significantly (at least 1000 meters)
     * @param lastLocation Previous location
     * @param newLocation New location
     * @return true if location changed significantly, false otherwise
     */
    private fun isLocationChangedSignificantly(
        lastLocation: Location,
        newLocation: Location
    ): Boolean {
        // The Android Location class is used only for distanceTo, which measures meters between
        // two coordinates. The provider strings are labels only.
        val lastAndroidLocation = android.location.Location("lastLocation").apply {
            // The !! means a stored or new Location with a null coordinate throws here. Callers
            // build lastLocation only after checking that both values are non-null.
            latitude = lastLocation.latitude!!
            longitude = lastLocation.longitude!!
        }

        val newAndroidLocation = android.location.Location("newLocation").apply {
            latitude = newLocation.latitude!!
            longitude = newLocation.longitude!!
        }

        // Calculate distance in meters
        val distance = lastAndroidLocation.distanceTo(newAndroidLocation)

        // Return true if distance is significant (at least 1000 meters)
        return distance >= 1000f
    }

    /**
     * Triggers all home APIs calls
     */
    private fun triggerApiCalls(isRefresh: Boolean = false) {
        // The permission flag is set first, so the next onStart finds
        // HasLocationPermissionsAndGPSEnable.
        setState {
            copy(
                hasLocationPermissionAndGPSEnable =
                HomeScreenState.HasLocationPermissionsAndGPSEnable
            )
        }
        // The six section loads and the guest check are started one after another. None waits for
        // another, so each section's state changes on its own.
        getCityInfoWithBanners(isRefresh)
        checkIsUserGuest()
        getHomeCategories(isRefresh)
        getHomeCashbackList(isRefresh)
        getHomePrepareOrderList(isRefresh)
        getHomePlacesDiscount(isRefresh)
        getHomePartnerPlaces(isRefresh)
    }

    /**
     * All six sections must hold isSuccess at once. A section reloaded without refresh keeps its
     * earlier success flag while loading, so it still counts here.
     */
    private fun isAllApisSuccess(): Boolean {
        return state.bannersState.isSuccess
                && state.categoriesState.isSuccess
                && state.cashbackState.isSuccess
                && state.prepareOrderState.isSuccess
                && state.placesDiscountState.isSuccess
                && state.partnerPlacesState.isSuccess
    }

    //Get Cities Info
    private fun getCityInfoWithBanners(isRefresh: Boolean = false) {
        // The section is marked loading before the use case starts. The screen can show progress
        // even if the call fails.
        setState {
            copy(
                bannersState = calculateHomeSectionsLoading(bannersState, isRefresh)
            )
        }
        // Before storing, the city banner is put first in the banner list. Example: banners [A, B]
        // are stored as [city, A, B].
        handleUseCaseResult(
            useCase = { getCityInfoWithBannersUC.invoke() },
            onSuccess = { result ->
                setState {
                    copy(
                        cityWithBannersModel = result.copy(banners = addFirstCityBanner(result)),
                        bannersState = calculateHomeSectionsSuccess(bannersState)
                    )
                }
                toLogE(result.welcome, "welcome")
            },
            onError = { error ->
                setState {
                    copy(
                        bannersState = calculateHomeSectionsError(bannersState, error)
                    )
                }
            })
    }

    //add first city image banner
    fun addFirstCityBanner(cityWithBannersModel: CityWithBannersModel): List<BannerModel> {
        return try {
            buildList {
                val bannerModel = BannerModel(
                    cityDiscount = true,
                    cityName = cityWithBannersModel.cityName,
                    cityImage = cityWithBannersModel.cityImage
                )
                add(0, bannerModel)
                addAll(cityWithBannersModel.banners)
            }
        } catch (e: Exception) {
            cityWithBannersModel.banners
        }
    }

    //Get is User Guest or Not to show or not show user info
    private fun checkIsUserGuest() {
        // The use cases below run only for users who are not guests. A guest keeps the default
        // userInfo, and the permission flag is never reported.
        viewModelScope.launch {
            when (val result = isUserGuestUC.invoke()) {
                is UseCaseResult.Success -> {
                    setState { copy(isUserGuest = result.data) }
                    if (!result.data) {
                        getUserInfo()
                        updateLocationPermissionsIsAllTime()
                    }
                }

                is UseCaseResult.Error -> {
                    // Only a message is logged. isUserGuest keeps its earlier value, and none of
                    // the signed-in calls run.
                    toLogE("checkIsUserGuest error: ${result.message}")
                }

                else -> {}
            }
        }
    }

    /**
     * The permission result is read before the use case is handed over. The reported value is the
     * state at call time: true only with fine or coarse permission, plus background permission on
     * Android 10 and above.
     */
    private fun updateLocationPermissionsIsAllTime() {
        val hasLocationPermission = isLocationPermissionGranted()
        handleUseCaseResult(
            useCase = { updateLocationPermissionsIsAllTimeUC.invoke(hasLocationPermission) },
            onSuccess = {
            },
            onError = {
                toLogE("updateLocationPermissionsIsAllTime() error: $it")
            })
    }

    //Get User Info
    private fun getUserInfo() {
        // On success the OTP check starts, which may then load the welcome data. Errors are
        // ignored, so a failed user info call also skips the welcome snackbars.
        handleUseCaseResult(
            useCase = { getUserInfoUC.invoke() },
            onSuccess = {
                setState { copy(userInfo = it) }
                checkOtpVerified()
            },
            onError = {})
    }

    /**
     * Gets all category related to this city
     * */
    private fun getHomeCategories(isRefresh: Boolean = false) {
        // Categories follow the same loading, success and error pattern as the other five
        // sections.
        setState {
            copy(
                categoriesState = calculateHomeSectionsLoading(categoriesState, isRefresh)
            )
        }
        handleUseCaseResult(
            useCase = {
                getHomeCategoriesUC.invoke()
            },
            onSuccess = { categories ->
                setState {
                    copy(
                        categoriesState = calculateHomeSectionsSuccess(categoriesState),
                        categories = categories
                    )
                }
            },
            onError = { error ->
                setState {
                    copy(
                        categoriesState = calculateHomeSectionsError(
                            categoriesState,
                            error
                        )
                    )
                }
            }
        )
    }

    /**
     * Gets all cashback available in this city
     * */
    private fun getHomeCashbackList(isRefresh: Boolean = false) {
        // One use case supplies both the cashback list and the nearest cashback list. A single
        // section state covers both.
        setState {
            copy(
                cashbackState = calculateHomeSectionsLoading(cashbackState, isRefresh)
            )
        }
        handleUseCaseResult(
            useCase = {
                getHomeCashbackListUC.invoke()
            },
            onSuccess = { cashbacks ->
                setState {
                    // Both lists are replaced together in one state update, so they always come
                    // from the same response.
                    copy(
                        cashbackState = calculateHomeSectionsSuccess(cashbackState),
                        cashbackList = cashbacks.cashbackList,
                        nearestCashbackList = cashbacks.nearestCashbackList
                    )
                }
            },
            onError = { error ->
                setState {
                    copy(
                        cashbackState = calculateHomeSectionsError(
                            cashbackState,
                            error
                        )
                    )
                }
            }
        )
    }

    /**
     * Gets all prepare order available in this city
     * */
    private fun getHomePrepareOrderList(isRefresh: Boolean = false) {
        // On success the result goes to onGetHomePrepareOrderList. The open or closed flags and
        // the sorting happen there, not here.
        setState {
            copy(
                prepareOrderState = calculateHomeSectionsLoading(prepareOrderState, isRefresh)
            )
        }
        handleUseCaseResult(
            useCase = {
                getHomePrepareOrderListUC.invoke()
            },
            onSuccess = ::onGetHomePrepareOrderList,
            onError = { error ->
                setState {
                    copy(
                        prepareOrderState = calculateHomeSectionsError(
                            prepareOrderState,
                            error
                        )
                    )
                }
            }
        )
    }

    /**
     * sortedBy is stable and false comes before true. Example: [X closed, Y open, Z open] becomes
     * [Y, Z, X], with open items keeping their relative order.
     */
    private fun updatePrepareOrderListToOpenOrClose(prepareOrderList: List<PrepareOrderItem>): List<PrepareOrderItem> {
        return prepareOrderList.map { item ->
            val isClosed =
                when (callIsPlaceOpenNowForFirstTime(item.workingHour)) {
                    is CloseOrOpen.Close, CloseOrOpen.CloseAllDay -> true
                    is CloseOrOpen.Open, CloseOrOpen.OpenAllDay -> false
                }
            // Each item is copied with the flag, so the input list is not changed.
            item.copy(isClosed = isClosed)
        }.sortedBy { it.isClosed }
    }

    /**
     * Gets all place has discount available in this city
     * */
    private fun getHomePlacesDiscount(isRefresh: Boolean = false) {
        // The discount places list is replaced in full on each success.
        setState {
            copy(
                placesDiscountState = calculateHomeSectionsLoading(placesDiscountState, isRefresh)
            )
        }
        handleUseCaseResult(
            useCase = {
                getHomePlacesDiscountUC.invoke()
            },
            onSuccess = { placesDiscount ->
                setState {
                    copy(
                        placesDiscountState = calculateHomeSectionsSuccess(placesDiscountState),
                        placesDiscountList = placesDiscount
                    )
                }
            },
            onError = { error ->
                setState {
                    copy(
                        placesDiscountState = calculateHomeSectionsError(
                            placesDiscountState,
                            error
                        )
                    )
                }
            }
        )
    }

    /**
     * Gets all partners available in this city
     * */
    private fun getHomePartnerPlaces(isRefresh: Boolean = false) {
        // The partner places list is replaced in full on each success, the same as discount
        // places.
        setState {
            copy(
                partnerPlacesState = calculateHomeSectionsLoading(partnerPlacesState, isRefresh)
            )
        }
        handleUseCaseResult(
            useCase = {
                getHomePartnerPlacesUC.invoke()
            },
            onSuccess = { partnersPlaces ->
                setState {
                    copy(
                        partnerPlacesState = calculateHomeSectionsSuccess(partnerPlacesState),
                        partnerPlacesList = partnersPlaces
                    )
                }

            },
            onError = { error ->
                setState {
                    copy(
                        partnerPlacesState = calculateHomeSectionsError(
                            partnerPlacesState,
                            error
                        )
                    )
                }
            }
        )
    }

    /**
     * Handle popup see more click action
     * */
    private fun handlePopupSeeMoreClickAction() {
        // The popup is hidden before navigating. Only showPopup changes, so the ids read below are
        // the ones from the popup that was shown.
        setState { copy(cityWithBannersModel = cityWithBannersModel.copy(showPopup = false)) }
        when {
            // An id of 0 means no target of that kind. If banner, offer and place ids are all 0,
            // the popup closes and nothing opens.
            state.cityWithBannersModel.popup.bannerId != 0 ->
                navigate(MainUserNavigation.Banners.route + "/${state.cityWithBannersModel.popup.bannerId}")

            state.cityWithBannersModel.popup.offerId != 0 ->
                navigate(MainUserNavigation.OfferDetails.route + "/${state.cityWithBannersModel.popup.offerId}")

            state.cityWithBannersModel.popup.placeId != 0 ->
                navigate(MainUserNavigation.PlaceDetails.route + "/${state.cityWithBannersModel.popup.placeId}")
        }
    }

    /**
     *  Update Notification Status
     * */
    private fun updateNotificationStatue(isCheck: Boolean) {
        // The notification switch is sent to the use case. Success and failure are both ignored,
        // and no state changes here.
        handleUseCaseResult(
            useCase = { notificationStatusUC.invoke(isCheck) },
            onSuccess = {},
            onError = {})
    }

    //Check is user phone is verified or not
    private fun checkOtpVerified() {
        // The welcome data is requested only when the use case reports the phone as verified. A
        // false result or an error ends the chain.
        handleUseCaseResult(
            useCase = { isUserPhoneVerifyUC.invoke() },
            onSuccess = { if (it) showWelcomeGiftMessage() },
            onError = {})
    }

    //Get welcome message
    private fun showWelcomeGiftMessage() {
        // The welcome data is stored before any checks. Each snackbar flag is only ever set to
        // true here; the dismiss events set it back to false.
        handleUseCaseResult(
            useCase = { showWelcomeBannerUC.invoke() },
            onSuccess = { data ->
                setState { copy(welcome = data) }
                if (state.isGetWelcomeDone && !state.showWelcomeSnackBar) {
                    // This branch blocks both snackbars once isGetWelcomeDone is true and the
                    // welcome snackbar is hidden. Nothing in this class sets isGetWelcomeDone.
                    toLogW("showWelcomeGiftMessage should not appear")
                } else if (data.share != null && data.isUsed != null) {
                    // For snack-bar
                    if (data.isNewUser != null && data.isNewUser > 0) {
                        // An amount of -1.0 counts as no amount. Example: isNewUser 1 with amount
                        // -1.0 shows no welcome snackbar, while amount 20.0 shows it.
                        if (data.share.amount != null
                            && data.share.amount != -1.0
                        ) {
                            setState { copy(showWelcomeSnackBar = true) }
                        }
                    }
                    //for dialog
                    if (data.share.value != null
                        && data.share.value > 0.0
                        && data.share.minValueBuy != null
                        && data.share.minValueBuy > 0.0
                    ) {
                        // The offer snackbar needs both a positive value and a positive minimum
                        // purchase. Example: value 10.0 with minValueBuy 0.0 shows nothing. It
                        // does not depend on isNewUser.
                        setState { copy(showNewOfferSnackBar = true) }
                    }
                }
            },
            onError = {}
        )
    }

    /**
     * AF event
     * */
    private fun createShowCashbackEvent() {
        // Event names and map keys are fixed strings. Changing them changes what the analytics
        // side receives.
        val values = HashMap<String, Any>()
        values["Show all cashback clicked"] = "Show all cashback clicked"
        sendHomeEvents("Show all cashback clicked", values)
    }

    /**
     * The keys are case-sensitive strings: "Banner id", "Store name" and "Banner Type" are sent as
     * written.
     */
    private fun createOpenBannerEvent(bannerId: String, storeName: String, bannerType: String) {
        val values = HashMap<String, Any>()
        values["Banner id"] = bannerId
        values["Store name"] = storeName
        values["Banner Type"] = bannerType
        sendHomeEvents("Banner Clicked", values)
    }

    /**
     * Only the category name is sent; the id and image are not.
     */
    private fun createOpenCategoryEvent(categoryName: String) {
        val values = HashMap<String, Any>()
        values["category name"] = categoryName
        sendHomeEvents("on click category item", values)
    }

    /**
     * A timestamp is added from currentDate() when the event is built, not when it is sent.
     */
    private fun createOpenCashBackItemEvent(storeName: String) {
        val values = HashMap<String, Any>()
        values["Store name"] = storeName
        values["Date & Time"] = currentDate()
        sendHomeEvents("Cash back - Home screen", values)
    }

    /**
     * The discount item event carries only the store name.
     */
    private fun createOpenDiscountItemEvent(storeName: String) {
        val values = HashMap<String, Any>()
        values["Store name"] = storeName
        sendHomeEvents("Discounts - Home screen", values)
    }

    /**
     * The event name is also used as both the key and the value of its single map entry.
     */
    private fun createClickSeeMoreDiscountEvent() {
        val values = HashMap<String, Any>()
        values["af_click_more_offers"] = "af_click_more_offers"
        sendHomeEvents("af_click_more_offers", values)
    }

    /**
     * Both partner "see more" and explore places send this event.
     */
    private fun createClickSeeMorePartnerEvent() {
        val values = HashMap<String, Any>()
        values["af_click_partners_more"] = "af_click_partners_more"
        sendHomeEvents("af_click_partners_more", values)
    }

    /**
     * Runs on every onStart, so each return to the screen counts as a home view.
     */
    private fun createViewHomeScreenEvent() {
        val values = HashMap<String, Any>()
        values["af_view_home_screen"] = "user"
        sendHomeEvents("af_view_home_screen", values)
    }

    /**
     * The use case call and the log both run in one coroutine in viewModelScope. If the view model
     * is cleared first, the coroutine is cancelled.
     */
    private fun sendHomeEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC.invoke(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }

    // Check if the app has all permissions required for background tracking
    private fun isLocationPermissionGranted(): Boolean {
        // Fine and coarse are checked separately because the user may grant approximate location
        // only. Either one is enough here.
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Background location became a separate permission in Android 10 (Q). Below that, it is
        // treated as granted.
        val backgroundLocationGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else true

        // Fine or coarse, and background, must hold; coarse alone is enough for the first.
        return (fineLocationGranted || coarseLocationGranted) && backgroundLocationGranted
    }

    // Set up the recurring work with 5-hour interval
    private fun setupRecurringWork() {
        // The work is enqueued inside a coroutine in viewModelScope. It runs only while this view
        // model is active, right after onStart confirms the permissions.
        viewModelScope.launch {
            val workManager = WorkManager.getInstance(context)

            // Create a constraint for network connectivity
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Create the periodic work request
            val periodicWorkRequest = PeriodicWorkRequestBuilder<LocationWorker>(
                5, TimeUnit.HOURS
            ).setInitialDelay(
                1, TimeUnit.MINUTES
            ).setConstraints(constraints).build()

            // With the unique name and the KEEP policy, a schedule that already exists is left
            // alone. The first run comes about one minute after the first enqueue, then every 5
            // hours while a network is connected.
            workManager.enqueueUniquePeriodicWork(
                "LocationWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest
            )
        }
    }

    /**
     * Without refresh, a section that succeeded before keeps isSuccess while reloading, so its old
     * content can stay on screen. With refresh, isSuccess becomes false. Example: success true and
     * isRefresh true gives isSuccess false.
     */
    private fun calculateHomeSectionsLoading(section: StateModel, isRefresh: Boolean) =
        section.copy(isLoading = true, isError = false, error = null, isSuccess = !isRefresh && section.isSuccess)

    /**
     * Success clears any earlier error and stops loading in one copy, so no leftover error text
     * remains.
     */
    private fun calculateHomeSectionsSuccess(section: StateModel) =
        section.copy(isLoading = false, isError = false, error = null, isSuccess = true)

    /**
     * Error clears isSuccess, so isAllApisSuccess becomes false and the next onStart reloads
     * everything.
     */
    private fun calculateHomeSectionsError(section: StateModel, error: String?) =
        section.copy(isLoading = false, isError = true, error = error, isSuccess = false)

    /**
     * The Throwable is reduced to its message. A bare Throwable() gives a null error string.
     */
    private fun calculateHomeSectionsError(section: StateModel, error: Throwable) =
        calculateHomeSectionsError(section, error.message)

}
