/*
 * Drives the gift branches screen: on each start it fetches the gift for the stored city and gift
 * ids, then that gift's branches near the last known location, then the branches' next open or
 * close times. Each step runs in viewModelScope and starts the next from its success handler, so
 * the order is always gift, branches, times. Each branch's open status is computed locally from
 * its working hours and written onto the response items before they are stored in state. The
 * places list is shared state: it is cleared and refilled for each branch list, then sent with the
 * times request. Screen events only emit navigation effects.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.app.Constants
import com.dorverel.base.BaseViewModel
import com.dorverel.data.dtos.user.branches.PlaceId
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesRequest
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.place_details.toDomain
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.usecase.user_uc.UserGiftsUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesScreenEvent.OnButtonClicked
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesScreenEvent.OnItemClicked
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesUiEffect.NavigateToBranch
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesUiEffect.NavigateToCoupon
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.checkBranchPeriod
import com.dorverel.util.dayNumber
import com.dorverel.util.getDeviceTime
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GiftBranchesVM @Inject constructor(
    @Suppress("unused") val savedStateHandle : SavedStateHandle,
    private val giftsUC: UserGiftsUC,
) : BaseViewModel<GiftBranchesScreenEvent, GiftBranchesUiState>(savedStateHandle) {

    /**
     * prepareBranches reads these ids. They stay 0 until updateIds sets them, so a request made
     * before that carries 0.
     */
    private var cityId = 0
    private var giftId = 0

    /**
     * prepareSubBranchInfo fills this list and nextCloseOrOpenTime sends it. displayBranches
     * clears it before refilling, so repeated starts do not pile up entries.
     */
    var places = ArrayList<Places>()

    override fun initialState() = GiftBranchesUiState()

    override fun onEvent(event: GiftBranchesScreenEvent) {
        when (event) {

            OnButtonClicked -> {
                setEffect {
                    // A field missing from the gift data falls back to an empty string, or to 0
                    // for expiredAt, so the effect is always emitted.
                    NavigateToCoupon (
                        code = state.gifts.data?.code ?: "",
                        openedAt = state.gifts.data?.log?.openedAt ?: "",
                        expiredAt = state.gifts.data?.gift?.expiredAt ?: 0,
                        giftName = state.gifts.data?.gift?.name ?: ""
                    )
                }
            }

            is OnItemClicked -> {
                setEffect {
                    NavigateToBranch(
                        id = event.id
                    )
                }
            }

            GiftBranchesScreenEvent.OnClickBack -> {
                setEffect {
                    GiftBranchesUiEffect.OnClickBack
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start, so returning to the screen fetches the gift and its branches
        // again.
        prepareBranches()
    }

    /**
     * This only stores the ids. Nothing is fetched until prepareBranches runs, for example from
     * onStart.
     */
    fun updateIds(updatedGiftId: Int, updatedCityId: Int,) {
        giftId = updatedGiftId
        cityId = updatedCityId
    }

    private fun displayBranches() {
        viewModelScope.launch {
            // Extract values and handle potential null data
            val branches = state.gifts.data?.gift?.branches
            val placesId = state.gifts.data?.gift?.placesId
            val all = state.gifts.data?.gift?.all

            // Build places list based on conditions
            val placeIds = when {
                // Example: all "1" with branches ["3","5"] sends 3 and 5 even when placesId is
                // set. With all "0", placesId is used. When both are empty, no ids are sent.
                all == "1" && !branches.isNullOrEmpty() -> branches
                !placesId.isNullOrEmpty() -> placesId
                else -> emptyList<String>()
            }

            // toInt throws NumberFormatException for any id that is not a plain integer, for
            // example ["12","7"] becomes PlaceId(12) and PlaceId(7).
            val places: List<PlaceId> = placeIds.map { PlaceId(it.toInt()) }

            val latitude = LastLocation.latitude
            val longitude = LastLocation.longitude

            // Longitude goes in the lang field and latitude in lat.
            val request = BranchesNamesRequest(
                lang = longitude,
                lat = latitude,
                placeId = places
            )

            handleUseCaseResult(
                useCase = {
                    giftsUC.giftBranches(request)
                },
                onSuccess = { response ->
                    // Process each branch to determine status
                    response.data?.forEach { data ->
                        // Handle null working hours and map to domain objects
                        val status = data.workingHours?.let { workingHoursDto ->
                            val workingHoursDomain = workingHoursDto.map { it.toDomain() }
                            // status stays null when a branch has no working hours, and the else
                            // arm below then leaves its isOpen untouched.
                            callIsPlaceOpenNowForFirstTime(workingHoursDomain)
                        }

                        // Set branch status based on computed status
                        when (status) {
                            is CloseOrOpen.Close -> { data.isOpen = "close" }
                            CloseOrOpen.CloseAllDay -> { data.isOpen= "close_all_day" }
                            is CloseOrOpen.Open -> { data.isOpen="open" }
                            CloseOrOpen.OpenAllDay -> { data.isOpen="24" }
                            else -> { }
                        }
                    }

                    // Update the state with fetched data
                    setState {
                        // isOpen is set on the response items before this copy, so the stored
                        // state already holds each branch's status.
                        copy(
                            giftBranches = response,
                            screenState = FormState.Success(data = null)
                        )
                    }

                    val data = state.giftBranches.data

                    if (data != null && data.isNotEmpty()) {

                        // The property is qualified because the local val places declared earlier
                        // in this coroutine shadows it.
                        this@GiftBranchesVM.places.clear()
                        for (i in data.indices) {
                            val listBranchesWorkingHours = data[i].workingHours?.map {
                                it.toDomain()
                            }
                            // id!! throws if any branch comes back without an id.
                            prepareSubBranchInfo(listBranchesWorkingHours , placeId = data[i].id!!)
                        }

                        // This runs only after every branch has been checked, so the request
                        // carries the complete places list.
                        nextCloseOrOpenTime(data)
                    }

                },
                onError = { message ->
                    setState {
                        // A failed branch fetch keeps the gift already stored and only switches
                        // the screen to the error.
                        copy(screenState = FormState.Error(message = message))
                    }
                }
            )
        }
    }

    fun prepareBranches()  {
        viewModelScope.launch {
            // Fetching stays on screen until displayBranches sets Success or one of the calls
            // reports an error.
            setState { copy(screenState = FormState.Fetching) }
            handleUseCaseResult(
                useCase = {
                    giftsUC.prepareBranches(cityId, giftId)
                },
                onSuccess = { response ->
                    // Update the state with fetched data
                    setState {
                        // The gift must be stored before displayBranches, because that method
                        // reads the branch ids from state.gifts.
                        copy(gifts = response)
                    }
                    Constants.giftImage = state.gifts.data?.gift?.image

                    displayBranches()
                },
                onError = { message ->
                    setState {
                        copy(screenState = FormState.Error(message = message))
                    }
                }
            )
        }
    }

    /**
     * Computes one branch's status for today and writes it into shared state fields, so after the
     * loop in displayBranches those fields describe the last branch processed. Each working-hours
     * entry whose day equals today's number sets the 24-hour and period flags, and if several
     * match, the last one wins. A branch that has an entry for today, is not marked closed and is
     * not open all day is appended to places.
     */
    private fun prepareSubBranchInfo(workingHours: List<PlaceDetailsWorkingHours>? , placeId: Int) {

        state.apply {
            // dayOfWeek.toString() gives the enum name, such as MONDAY. dayNumber turns it into
            // the number compared with each entry's day.
            val today = LocalDateTime.now().dayOfWeek.toString()
            val todayNum = dayNumber(today)
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
            // The device time and each closeTime must both match HH:mm:ss, or LocalTime.parse
            // throws.
            val currentDeviceTime = LocalTime.parse(getDeviceTime(), formatter)


            // The status stays "close" when there are no working hours or no entry for today, and
            // it is still written to state below.
            var branchStatus = "close"
            var hasTodayEntry = false

            if (!workingHours.isNullOrEmpty()) {
                for (j in workingHours.indices) {
                    if (workingHours[j].day == todayNum.toInt()) {
                        hasTodayEntry = true

                        setState {
                            copy(
                                isTwentyFourHour = workingHours[j].is24h,
                                isSecondPeriod = workingHours[j].isClosed
                            )
                        }

                        // Example: a device time of 23:10:00 with closeTime 22:00:00 and
                        // isSecondPeriod 1 sets isClosed to "1" and calls checkBranchPeriod with
                        // false. At 21:00:00, or with isSecondPeriod 0, isClosed becomes "0" and
                        // it is called with true. The string that checkBranchPeriod returns
                        // becomes branchStatus.
                        branchStatus = if (currentDeviceTime.isAfter(
                                LocalTime.parse(
                                    workingHours[j].closeTime,
                                    formatter
                                )
                            ) && workingHours[j].isSecondPeriod == 1
                        ) {
                            setState {
                                copy(isClosed = "1")
                            }
                            checkBranchPeriod(workingHours, false)
                        } else {
                            setState {
                                copy(isClosed = "0")
                            }
                            checkBranchPeriod(workingHours, true)
                        }

                    }
                }
            }
            setState { copy(branchStatus = branchStatus) }

            // Read the freshly updated state, not the snapshot this block started with
            if (hasTodayEntry && state.isClosed == "0" && state.isTwentyFourHour == false) {
                // Only branches that have an entry for today and are not closed and not open all
                // day are sent for a next open or close time. A status of "close" is sent as "off".
                places.add(
                    Places(
                        place_id = placeId ,
                        status = if (state.branchStatus == "close") "off" else "on",
                        is_second_period = state.isSecondPeriod,
                    )
                )
            }
        }

    }

    /**
     * Sends today's day number, the device time and the collected places. Each returned entry's
     * placeId, isOpened and availableAt are copied onto the branch with the same id in the list
     * passed in, which is the list held in state.giftBranches. Errors are ignored and leave the
     * branches unchanged.
     */
    private fun nextCloseOrOpenTime(branches: List<Data> ) {
        viewModelScope.launch {

            handleUseCaseResult(
                useCase = {
                    val today = LocalDateTime.now().dayOfWeek.toString()
                    val todayNum = dayNumber(today)

                    giftsUC.nextOpenCloseTime(
                        todayNum.toString(), getDeviceTime(), places )
                    },
                onSuccess = { response ->
                    setState { copy( branchStatusResponse = response) }

                    if (state.branchStatusResponse.workingHours
                                .isNullOrEmpty() || branches.isEmpty()) return@handleUseCaseResult

                    val times = state.branchStatusResponse.workingHours

                    for (j in times!!.indices) {
                        // Each result is matched to the branch with the same id, and results
                        // with no matching branch are ignored.
                        val branch = branches.firstOrNull { it.id != null && it.id == times[j].placeId }
                        if (branch != null) {
                            branch.placeId = times[j].placeId
                            branch.isOpened = times[j].isOpened
                            branch.availableAt = times[j].availableAt
                        }
                    }

                },
                onError = { }
            )
        }
    }
}
