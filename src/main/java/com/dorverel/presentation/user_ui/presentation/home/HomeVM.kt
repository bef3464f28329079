/*
 * Holds the home screen's state as one immutable HomeScreenUiState in a StateFlow and fills it
 * from several use-case calls. When the lifecycle starts it checks location permission and GPS,
 * then either marks the screen as lacking permission or starts a load. A load sets each section to
 * Fetching, waits for the current location and then launches six independent fetchers that write
 * their own data and FormState. The prepare-order section takes a longer path: raw response, then
 * today's open or close status per entry from its working hours, then a sort that puts open
 * entries ahead of closed ones. retryApiRequest re-runs only the sections whose state is Error.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.app.Application
import android.content.Context
import android.content.IntentSender

import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.dorverel.app.Constants
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.cashback_home.Cashback
import com.dorverel.data.dtos.user.cashback_home.CashbackHomeResponse
import com.dorverel.data.dtos.user.discounts_home.DiscountsResponse
import com.dorverel.data.dtos.user.discounts_home.TopPlace
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrder
import com.dorverel.data.dtos.user.wallet.partner.ExclusivePartner
import com.dorverel.data.dtos.user.wallet.partner.PartnerResponse
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.domain.model.user.home.BannerModel
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.checkBranchPeriod2
import com.dorverel.util.dayNumber
import com.dorverel.util.getDeviceTime
import com.dorverel.util.hasLocationPermission
import com.dorverel.util.isGPSConnected
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Acts as a lifecycle observer so its onStart runs each time the observed owner starts, which
 * re-checks location access and reloads data.
 */
class HomeVM @Inject constructor(
    private val userUseCase: UserUseCase,
    private val getCurrentLocationUC: GetCurrentLocationUC,
    private val notificationStatusUC: NotificationStatusUC,
    private val context: Application,
    private val sharedPref: SharedPreferenceManager
) : AndroidViewModel(context), DefaultLifecycleObserver {

    /**
     * Every write goes through update with copy, so each change replaces the whole state object
     * and collectors of uiState see one consistent snapshot.
     */
    private val _uiState = MutableStateFlow(HomeScreenUiState())
    val uiState: StateFlow<HomeScreenUiState> = _uiState.asStateFlow()

    /**
     * Example: on first start the flag is not yet enabled, so the outer branch re-checks; with
     * permission and GPS on, data loads and the flag becomes HasLocationPermissionsAndGPSEnable.
     * On a later start with both still on, the outer condition is false and only the load runs.
     * Losing either one on any start sets NotHasPermissions and loads nothing.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (uiState.value.hasLocationPermissionAndGPSEnable !is HomeScreenState.HasLocationPermissionsAndGPSEnable
            || !hasLocationPermission(context) || !isGPSConnected(context)
        ) {
            // Permission and GPS are read again here instead of reusing the outer test, because
            // the outer branch is also entered when the stored flag alone is stale.
            if (hasLocationPermission(context) && isGPSConnected(context)) {
                "inside if condition".toLogW()
                // The load is only launched here; its coroutine runs later, so the flag below is
                // set before any section data arrives.
                getCurrentLocationAndCallAllHomeApis()
                _uiState.update {
                    it.copy(hasLocationPermissionAndGPSEnable = HomeScreenState.HasLocationPermissionsAndGPSEnable)
                }
            } else {
                "inside else condition".toLogW()
                _uiState.update { it.copy(hasLocationPermissionAndGPSEnable = HomeScreenState.NotHasPermissions) }
            }
        } else {
            getCurrentLocationAndCallAllHomeApis()
        }
        // The view event is logged on every start, whichever branch ran above.
        context.logFlyerEvent("af_view_home_screen", hashMapOf("af_view_home_screen" to "user"))
        "af_view_home_screen log done".toLogD()
    }

    /**
     * Replaces the whole state with a copy of the caller's object, so any section data or
     * FormState the caller left out is overwritten too.
     */
    fun updateState(state: HomeScreenUiState) = _uiState.update { state.copy() }

    /**
     * Each check reads the same snapshot taken above, so a section that turns Fetching during this
     * call still gets its retry. Sections in Success, Fetching or Idle are left alone.
     */
    fun retryApiRequest() {
        val uiData = uiState.value
        if (uiData.locationWithBannersState is FormState.Error) {
            getCityInfoWithBanners()
        }
        if (uiData.latestOffersState is FormState.Error) {
            updateLatestOffers()
        }
        if (uiData.categoriesState is FormState.Error) {
            updateCategories()
        }
        if (uiData.cashBackState is FormState.Error) {
            updateCashBack()
        }
        if (uiData.partnerState is FormState.Error) {
            updatePartner()
        }
        if (uiData.prepareOrderState is FormState.Error) {
            updatePrepareYourOrder()
        }
    }

    /**
     * Sets Fetching only when the previous attempt failed; on a normal load
     * getCurrentLocationAndCallAllHomeApis has already set it before this runs.
     */
    private fun updateCashBack() {
        viewModelScope.launch {
            if (uiState.value.cashBackState is FormState.Error) {
                _uiState.update { it.copy(cashBackState = FormState.Fetching) }
            }

            // The call suspends inside viewModelScope, so a result that arrives after the
            // ViewModel is cleared is dropped with the scope.
            when (val result = userUseCase.cashBackInHome()) {
                is UseCaseResult.Success -> {
                    // The Success payload is null; the list itself goes to cashBackInHome, with
                    // the end marker added when it has items.
                    _uiState.update { cState ->
                        cState.copy(
                            cashBackState = FormState.Success(null),
                            cashBackInHome = addLastOnCashBack(result.data)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    // Only the state changes on error, so cashBackInHome from an earlier load
                    // stays in place.
                    _uiState.update { cState -> cState.copy(cashBackState = FormState.Error(message = result.message)) }
                }
            }
        }
    }

    /**
     * When the list has items, one extra Cashback with isLast = true is added at the end. For
     * example, 3 items become 4, and the last is the marker. A null or empty list is returned
     * unchanged, so no marker appears.
     */
    private fun addLastOnCashBack(cashback: CashbackHomeResponse): CashbackHomeResponse =
        if (!cashback.cashback.isNullOrEmpty()) {
            // Rebuilt from cashback and nearestCashback alone, not copied from the response.
            CashbackHomeResponse(
                cashback = cashback.cashback + Cashback(isLast = true),
                nearestCashback = cashback.nearestCashback
            )
        } else {
            cashback
        }

    /**
     * Same flow as updateCashBack, writing partner and partnerState.
     */
    private fun updatePartner() {
        viewModelScope.launch {
            if (uiState.value.partnerState is FormState.Error) {
                _uiState.update { it.copy(partnerState = FormState.Fetching) }
            }

            when (val result = userUseCase.partner()) {
                is UseCaseResult.Success -> {
                    _uiState.update { cState ->
                        cState.copy(
                            partnerState = FormState.Success(null),
                            partner = addLastOnPartner(result.data)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update { cState -> cState.copy(partnerState = FormState.Error(message = result.message)) }
                }
            }
        }
    }

    /**
     * Unlike the other fetchers, Fetching is set every time, even when the previous state was
     * Success.
     */
    private fun updatePrepareYourOrder() {
        viewModelScope.launch {
            _uiState.update { cState -> cState.copy(prepareOrderState = FormState.Fetching) }

            when (val result = userUseCase.prepareYourOrder()) {
                is UseCaseResult.Success -> {
                    // The raw response is stored first because updateIsBranchClose reads it back
                    // from uiState rather than taking a parameter.
                    _uiState.update { cState -> cState.copy(prepareOrderResponse = result.data) }
                    val prepareOrder =
                        result.data.data?.prepareOrder
                    // An empty or missing list ends in Idle, not Success, so retryApiRequest does
                    // not fetch it again and nothing is sorted.
                    if (prepareOrder.isNullOrEmpty()) {
                        _uiState.update { cState -> cState.copy(prepareOrderState = FormState.Idle) }
                    } else {
                        // prepareOrderState stays Fetching until sortPrepareYourOrder, reached
                        // through this call, sets Success.
                        updateIsBranchClose()
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update { cState -> cState.copy(prepareOrderState = FormState.Error(message = result.message)) }
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so updatePrepareYourOrder returns before any status is worked
     * out.
     */
    private fun updateIsBranchClose() {
        viewModelScope.launch {
            val localDateTime = LocalDateTime.now()
            val findDay = localDateTime.dayOfWeek
            // Today's weekday name is turned into the number used in the day field of the working
            // hours; the number is compared after toInt.
            val dayNumber = dayNumber(findDay.toString())
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
            // Device time and each closeTime are parsed with the same HH:mm:ss pattern, so
            // closeTime must be in that form or parsing throws inside this coroutine.
            val deviceTime = LocalTime.parse(getDeviceTime(), formatter)
            var branchPeriodDefaultStatus = ""
            // The loop walks the snapshot taken at this point, while each write below reads the
            // newest state through cState.
            uiState.value.prepareOrderResponse.data?.prepareOrder?.forEachIndexed { index, prepareOrder ->
                val workingHours = prepareOrder.place?.workingHours
                // An entry with no working hours gets no status appended at all.
                if (!workingHours.isNullOrEmpty()) {
                    // Only the entry for today's day number is used; if one order holds several
                    // entries for the same day, each one appends a status.
                    workingHours.filterNotNull().forEachIndexed { _, pendingOrderWorkingHour ->
                        if (pendingOrderWorkingHour.day == dayNumber.toInt()) {

                            // updating is 24h branch every time when user comes to home screen
                            _uiState.update { cState ->
                                cState.copy(
                                    isTwentyFourHour = pendingOrderWorkingHour.is24h,
                                    isClosed = pendingOrderWorkingHour.isClosed
                                )
                            }
                            // Example: closeTime 14:00:00, device time 15:30:00 and isSecondPeriod
                            // 1 select the second period (isFirstPeriod false); at 13:00:00, or
                            // with isSecondPeriod 0, the first period is checked.
                            branchPeriodDefaultStatus =
                                if (deviceTime.isAfter(LocalTime.parse(pendingOrderWorkingHour.closeTime, formatter)) && pendingOrderWorkingHour.isSecondPeriod == 1) {
                                    checkBranchPeriod2(
                                        context,
                                        workingHours = workingHours,
                                        isFirstPeriod = false
                                    )
                                } else {
                                    checkBranchPeriod2(
                                        context,
                                        workingHours = workingHours,
                                        isFirstPeriod = true
                                    )
                                }

                            // Only the order at the same index is replaced; the rest of the list
                            // and the response are copied unchanged.
                            _uiState.update { cState ->
                                cState.copy(
                                    prepareOrderResponse = cState.prepareOrderResponse.copy(
                                        data = cState.prepareOrderResponse.data?.copy(
                                            // updating response if branch is open or close
                                            prepareOrder = cState.prepareOrderResponse.data?.prepareOrder?.mapIndexed { nIndex, prepareOrder2 ->
                                                if (nIndex == index) prepareOrder2.copy(
                                                    // appending the branch "open" or "close" status
                                                    mainBranchStatus = prepareOrder2.mainBranchStatus + branchPeriodDefaultStatus
                                                )
                                                else prepareOrder2
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The sort reads the list after every status above has been appended.
            sortPrepareYourOrder(uiState.value.prepareOrderResponse.data?.prepareOrder)
        }
    }

    /**
     * Matching is by exact string, so an order whose combined mainBranchStatus is not "open", "24"
     * or "close" is left out of the result.
     */
    private fun sortPrepareYourOrder(prepareOrderResponse: List<PrepareOrder>?) {
        val responseList = arrayListOf<PrepareOrder>()
        // A null or empty list writes no state, so prepareOrderState keeps its previous value.
        if (!prepareOrderResponse.isNullOrEmpty()) {
            // First pass: "open" and "24" entries in their original order.
            for (i in prepareOrderResponse.indices) {
                if (prepareOrderResponse[i].mainBranchStatus == "open" || prepareOrderResponse[i].mainBranchStatus == "24") {
                    // Each kept entry is rebuilt from these eight fields in constructor order.
                    responseList.add(
                        PrepareOrder(
                            prepareOrderResponse[i].cashbackOffer,
                            prepareOrderResponse[i].id,
                            prepareOrderResponse[i].merchantName,
                            prepareOrderResponse[i].place,
                            prepareOrderResponse[i].profileImage,
                            prepareOrderResponse[i].userId,
                            prepareOrderResponse[i].user,
                            prepareOrderResponse[i].mainBranchStatus
                        )
                    )
                }
            }

            // Second pass appends the "close" entries. Example: [close A, open B, 24 C, X D]
            // becomes [B, C, A], and D is dropped.
            for (i in prepareOrderResponse.indices) {
                if (prepareOrderResponse[i].mainBranchStatus == "close") {
                    responseList.add(
                        PrepareOrder(
                            prepareOrderResponse[i].cashbackOffer,
                            prepareOrderResponse[i].id,
                            prepareOrderResponse[i].merchantName,
                            prepareOrderResponse[i].place,
                            prepareOrderResponse[i].profileImage,
                            prepareOrderResponse[i].userId,
                            prepareOrderResponse[i].user,
                            prepareOrderResponse[i].mainBranchStatus
                        )
                    )
                }
            }

            // Success is set only here, after the sorted list is ready.
            _uiState.update { cUiState ->
                cUiState.copy(
                    prepareOrderState = FormState.Success(null),
                    prepareOrder = responseList
                )
            }
        }
    }

    /**
     * Same end marker as for cashback, with ExclusivePartner(isLast = true). A null or empty list
     * is returned unchanged.
     */
    private fun addLastOnPartner(partner: PartnerResponse): PartnerResponse =
        if (!partner.exclusivePartners.isNullOrEmpty()) {
            // Built from exclusivePartners alone.
            PartnerResponse(
                exclusivePartners = partner.exclusivePartners + ExclusivePartner(isLast = true)
            )
        } else {
            partner
        }

    /**
     * Same flow as updateCashBack; the categories request passes the device UUID from Constants.
     */
    private fun updateCategories() {
        viewModelScope.launch {
            if (uiState.value.categoriesState is FormState.Error) {
                _uiState.update { it.copy(categoriesState = FormState.Fetching) }
            }

            // The result is stored as it came, with no end marker, unlike cashback, partner and
            // offers.
            when (val result = userUseCase.categories(Constants.getDeviceUuid())) {
                is UseCaseResult.Success -> {
                    _uiState.update { cState ->
                        cState.copy(
                            categoriesData = result.data,
                            categoriesState = FormState.Success(null)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update { cState -> cState.copy(categoriesState = FormState.Error(message = result.message)) }
                }
            }
        }
    }

    /**
     * Same flow as updateCashBack, writing discounts and latestOffersState.
     */
    private fun updateLatestOffers() {
        viewModelScope.launch {
            if (uiState.value.latestOffersState is FormState.Error) {
                _uiState.update { it.copy(latestOffersState = FormState.Fetching) }
            }

            when (val result = userUseCase.discounts()) {
                is UseCaseResult.Success -> {
                    _uiState.update { cState ->
                        cState.copy(
                            discounts = addLastOnLatestOffers(result.data),
                            latestOffersState = FormState.Success(null)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update { cState -> cState.copy(latestOffersState = FormState.Error(message = result.message)) }
                }
            }
        }
    }

    /**
     * Same end marker as for cashback, here TopPlace(isLast = true). It uses copy, so every other
     * field of the response is kept. A null or empty topPlaces list is returned unchanged.
     */
    private fun addLastOnLatestOffers(discounts: DiscountsResponse): DiscountsResponse =
        if (!discounts.topPlaces.isNullOrEmpty()) {
            discounts.copy(
                topPlaces = discounts.topPlaces + TopPlace(isLast = true)
            )
        } else {
            discounts
        }

    /**
     * Banners are requested before the token check, so both branches use the same result.
     */
    private fun getCityInfoWithBanners() {
        viewModelScope.launch {
            if (uiState.value.locationWithBannersState is FormState.Error) {
                _uiState.update { it.copy(locationWithBannersState = FormState.Fetching) }
            }

            val bannersData = userUseCase.getCityInfoWithBanners()

            // a guest user has no token, so the user info is not requested
            if (sharedPref.getUserToken() == "") {
                when (bannersData) {
                    is UseCaseResult.Success -> {
                        // Every field of the city model is taken from the response, so earlier
                        // values are all replaced.
                        _uiState.update { cState ->
                            cState.copy(
                                locationWithBannersState = FormState.Success(null),
                                cityWithBannersModel = uiState.value.cityWithBannersModel.copy(
                                    id = bannersData.data.id,
                                    cityName = bannersData.data.cityName,
                                    cityImage = bannersData.data.cityImage,
                                    isGift = bannersData.data.isGift,
                                    showedAt = bannersData.data.showedAt,
                                    showPopup = bannersData.data.showPopup,
                                    popup = bannersData.data.popup,
                                    banners = addFirstCityBanner(bannersData.data, "")
                                )
                            )
                        }
                    }

                    is UseCaseResult.Error -> {
                        _uiState.update { cState -> cState.copy(locationWithBannersState = FormState.Error(message = bannersData.message)) }
                    }
                }
            } else {
                // User info is requested only after the banners call has finished, so the two run
                // one after the other.
                val userData = userUseCase.getUserInfo()

                // Both calls must succeed before anything is stored; userInfo is written only in
                // this case.
                if (bannersData is UseCaseResult.Success && userData is UseCaseResult.Success) {
                    val personalInfo = userData.data
                    _uiState.update { cState ->
                        cState.copy(
                            locationWithBannersState = FormState.Success(null),
                            cityWithBannersModel = uiState.value.cityWithBannersModel.copy(
                                id = bannersData.data.id,
                                cityName = bannersData.data.cityName,
                                cityImage = bannersData.data.cityImage,
                                isGift = bannersData.data.isGift,
                                showedAt = bannersData.data.showedAt,
                                showPopup = bannersData.data.showPopup,
                                popup = bannersData.data.popup,
                                banners = addFirstCityBanner(
                                    bannersData.data,
                                    personalInfo.data?.firstName ?: ""
                                )
                            ),
                            userInfo = userData.data
                        )
                    }
                } else if (bannersData is UseCaseResult.Error) {
                    // When both calls fail, this banners message is the one shown, since it is
                    // checked first.
                    _uiState.update { cState ->
                        cState.copy(
                            locationWithBannersState = FormState.Error(
                                message = bannersData.message
                            )
                        )
                    }
                } else if (userData is UseCaseResult.Error) {
                    _uiState.update { cState -> cState.copy(locationWithBannersState = FormState.Error(message = userData.message)) }
                }
            }
        }
    }

    /**
     * Puts a city discount banner built from the city's name and image before the server banners.
     * Example: 2 server banners give a list of 3, the city banner first.
     */
    private fun addFirstCityBanner(
        cityWithBannersModel: CityWithBannersModel,
        userName: String
    ): List<BannerModel> {
        return try {
            val banners = ArrayList<BannerModel>()
            banners.add(
                BannerModel(
                    cityDiscount = true,
                    cityName = cityWithBannersModel.cityName,
                    cityImage = cityWithBannersModel.cityImage
                )
            )
            for (banner in cityWithBannersModel.banners) {
                banners.add(banner)
            }
            banners
        } catch (e: Exception) {
            // On an exception, the server banners are returned without the city banner.
            cityWithBannersModel.banners
        }
    }


    /**
     * Changes only showPopup; the popup data stays so the rest of the city model is unaffected.
     */
    fun onCloseHomePopup() {
        _uiState.update { cState ->
            cState.copy(
                cityWithBannersModel = cState.cityWithBannersModel.copy(
                    showPopup = false
                )
            )
        }
    }

    /**
     * The result is only logged; no UI state changes and nothing is retried.
     */
    fun updateNotificationStatue(status: Boolean) {
        viewModelScope.launch {
            when (val result = notificationStatusUC.invoke(status)) {
                is UseCaseResult.Success -> {
                    "updateNotificationStatue Success".toLogD()
                }
                is UseCaseResult.Error -> {
                    "updateNotificationStatue Error: ${result.message}".toLogE()
                }
            }
        }
    }

    /**
     * isRefresh true forces all six sections to Fetching; otherwise sections already in Success
     * keep their state, and their data, until the new result arrives.
     */
    fun getCurrentLocationAndCallAllHomeApis(isRefresh: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                _uiState.update { it.copy(
                    categoriesState = FormState.Fetching,
                    partnerState = FormState.Fetching,
                    locationWithBannersState = FormState.Fetching,
                    latestOffersState = FormState.Fetching,
                    cashBackState = FormState.Fetching,
                    prepareOrderState = FormState.Fetching
                ) }
            } else {
                // Each line reads the newest state, so a section that has already loaded stays
                // shown instead of going back to Fetching.
                if (uiState.value.categoriesState !is FormState.Success<*>)
                    _uiState.update { it.copy(categoriesState = FormState.Fetching) }
                if (uiState.value.partnerState !is FormState.Success<*>)
                    _uiState.update { it.copy(partnerState = FormState.Fetching) }
                if (uiState.value.locationWithBannersState !is FormState.Success<*>)
                    _uiState.update { it.copy(locationWithBannersState = FormState.Fetching) }
                if (uiState.value.latestOffersState !is FormState.Success<*>)
                    _uiState.update { it.copy(latestOffersState = FormState.Fetching) }
                if (uiState.value.cashBackState !is FormState.Success<*>)
                    _uiState.update { it.copy(cashBackState = FormState.Fetching) }
                if (uiState.value.prepareOrderState !is FormState.Success<*>)
                    _uiState.update { it.copy(prepareOrderState = FormState.Fetching) }
            }


            // get current location
            val location = getCurrentLocationUC.invoke()
            // The location is only logged; when it is null nothing is logged and the fetchers
            // below still run.
            location?.let {
                it.latitude.toString().toLogD()
                it.longitude.toString().toLogD()
            }

            // launch all home apis
            updateCategories()
            updatePartner()
            getCityInfoWithBanners()
            updateLatestOffers()
            updateCashBack()
            updatePrepareYourOrder()
        }
    }

    /**
     * Asks the settings client whether a high-accuracy request every 1000 ms can be met; the
     * result comes through one of the two callbacks.
     */
    fun checkLocationSetting(
        context: Context,
        onDisabled: (IntentSenderRequest) -> Unit,
        onEnabled: () -> Unit
    ) {

        val locationRequest = LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 1000
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }

        val client: SettingsClient = LocationServices.getSettingsClient(context)
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val gpsSettingTask: Task<LocationSettingsResponse> =
            client.checkLocationSettings(builder.build())

        // Settings already meet the request, so onEnabled is called and no dialog is needed.
        gpsSettingTask.addOnSuccessListener { onEnabled() }
        // Only a resolvable failure reaches onDisabled, with a request the caller can launch to
        // show the system dialog; any other failure calls neither callback.
        gpsSettingTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(
                        exception.resolution
                    ).build()
                    onDisabled(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.toString().toLogE()
                }
            }
        }
    }

}
