/*
 * Drives the offer details screen: it loads an offer by the id in the saved state, then loads that
 * offer's branches near the last known location, works out each branch's open status, and asks the
 * backend for the next open or close times. All results go into one MutableStateFlow of
 * OfferDetailsScreenUiState, which the screen reads through uiState. Loading starts in init and
 * runs as a chain. getOfferDetails triggers initOfferBranches, which runs prepareSubBranchInfo for
 * every branch to fill places, and then nextCloseOrOpenTime sends that list. The coupon code is
 * fetched only after checkIsUserPhoneVerify confirms the phone, while coupon problems and
 * affiliate share links are separate calls the user starts.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.branches.PlaceId
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesRequest
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.place_details.toDomain
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.user_uc.CouponReplaceProblemUC
import com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.checkBranchPeriod
import com.dorverel.util.getDeviceTime
import com.dorverel.util.dayNumber
import com.dorverel.util.generateOfferShareLink
import com.dorverel.util.shareText
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructor dependencies are injected, and savedStateHandle is used only to read the offer id;
 * it is not kept as a field.
 */
class OfferDetailsVM @Inject constructor(
    private val userUseCase: UserUseCase,
    private val couponReplaceProblemUC: CouponReplaceProblemUC,
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only this class writes the state, and every method changes it through update with copy, so
     * fields that a call does not name keep their values.
     */
    private val _uiState = MutableStateFlow(OfferDetailsScreenUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * prepareSubBranchInfo fills this list with one entry for each branch that is open today but
     * not open 24 hours, and nextCloseOrOpenTime sends it as it is. Entries are only appended;
     * this class never clears the list.
     */
    var places = ArrayList<Places>()
    /**
     * Falls back to -1 when the navigation argument is absent, and that value is then sent to the
     * offer and offer code requests.
     */
    private val offerId: Int = savedStateHandle["offerId"] ?: -1

    init {
        // Starts loading as soon as the ViewModel is created, so the screen does not have to
        // trigger the first fetch.
        getOfferDetails()

    }

    fun updateIsSheetOpen(state: Boolean) {
        _uiState.update { it.copy(isSheetOpen = state) }
    }

    /**
     * Replaces the whole state with a copy of the given one, so nothing from the current value is
     * kept.
     */
    fun updateState(state: OfferDetailsScreenUiState) {
        _uiState.update {
            state.copy()
        }
    }

    fun getOfferDetails() {
        viewModelScope.launch {
            // branchesState stays Fetching across both this request and the branch request, and it
            // becomes Success only when initOfferBranches succeeds.
            _uiState.update { it.copy(branchesState = FormState.Fetching) }
            when (val resp = userUseCase.offerDetails(offerId.toLong())) {
                is UseCaseResult.Success -> {
                    // Each raw place entry of the offer is wrapped in a PlaceId. A null places
                    // list gives an empty request list, and the branch call is still made.
                    val placeId = arrayListOf<PlaceId>()
                    resp.data.places?.let { placesList ->
                        for (i in 0 until placesList.size) {
                            placeId.add(PlaceId(placesList[i]))
                        }
                    }
                    _uiState.update { it.copy(offer = resp.data) }
                    initOfferBranches(placeId)
                }

                is UseCaseResult.Error -> {
                    // A failure here also ends branch loading: branchesState shows the error and
                    // initOfferBranches never runs.
                    _uiState.update {
                        it.copy(
                            branchesState = FormState.Error(message = resp.message),
                            apiFailureMessage = resp.message
                        )
                    }
                }
            }
        }
    }

    private fun initOfferBranches(newPlaces: ArrayList<PlaceId>) {
        viewModelScope.launch {
            // The request passes longitude before latitude, both taken from LastLocation.
            val request =
                BranchesNamesRequest(LastLocation.longitude, LastLocation.latitude, newPlaces)
            when (val resp = userUseCase.offerBranches(request)) {
                is UseCaseResult.Success -> {
                    // Each branch's isOpen is set from its own working hours: Close gives close,
                    // CloseAllDay gives close_all_day, Open gives open and OpenAllDay gives 24. A
                    // branch with null working hours keeps its isOpen unchanged.
                    resp.data.data?.forEach {
                        val workingHours = it.workingHours?.map { it.toDomain() }
                        when (workingHours?.let { hours -> callIsPlaceOpenNowForFirstTime(hours) }) {
                            is CloseOrOpen.Close -> it.isOpen = "close"

                            CloseOrOpen.CloseAllDay -> it.isOpen = "close_all_day"

                            is CloseOrOpen.Open -> it.isOpen = "open"

                            CloseOrOpen.OpenAllDay -> it.isOpen = "24"

                            else -> Unit
                        }
                    }
                    _uiState.update {
                        it.copy(
                            offerDetails = resp.data,
                            branchesState = FormState.Success(null)
                        )
                    }
                    // Reads the branches back from the state just written. Every branch goes
                    // through prepareSubBranchInfo first, because that step fills places, which
                    // nextCloseOrOpenTime then sends. An empty list skips both steps.
                    uiState.value.offerDetails.data?.let { branches ->
                        if (branches.isNotEmpty()) {
                            val size = branches.size
                            for (i in 0 until size) {
                                prepareSubBranchInfo(
                                    branches[i].workingHours?.map { it.toDomain() },
                                    branches[i].id!!
                                )
                            }
                            nextCloseOrOpenTime(branches)
                        }
                    }
                }

                is UseCaseResult.Error -> _uiState.update {
                    it.copy(
                        apiFailureMessage = resp.message,
                        branchesState = FormState.Error(message = resp.message),
                    )
                }
            }
        }
    }

    /**
     * Reached only through checkIsUserPhoneVerify once the phone is confirmed. A successful fetch
     * also opens the sheet that shows the code.
     */
    private fun initOfferCode() {
        viewModelScope.launch {
            _uiState.update { it.copy(offerCodeState = FormState.Fetching) }
            when (val resp = userUseCase.offerCode(offerId)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            offerCode = resp.data,
                            offerCodeState = FormState.Success(null),
                            isSheetOpen = true
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update {
                        it.copy(
                            offerCodeState = FormState.Error(message = resp.message),
                        )
                    }
                }
            }
        }
    }

    /**
     * A missing coupon code is sent as an empty string. Success is only logged and leaves the
     * state unchanged.
     */
    fun couponReplace(problem: String) {
        viewModelScope.launch {
            when (val resp = couponReplaceProblemUC.invoke(
                _uiState.value.offer.id.toString(),
                _uiState.value.offerCode.code ?: "",
                problem
            )) {
                is UseCaseResult.Success -> {
                    "couponReplaceProblem Success".toLogD()
                }

                is UseCaseResult.Error -> {
                    "couponReplaceProblem Error".toLogE()
                    _uiState.update { it.copy(apiFailureMessage = resp.message) }
                }
            }
        }
    }


    /**
     * Works out one branch's status for today and writes it into shared state fields, which serve
     * as scratch values between branches. After the loop in initOfferBranches, those fields hold
     * the last branch's values.
     */
    private fun prepareSubBranchInfo(workingHours: List<PlaceDetailsWorkingHours>?, placeId: Int) {
        val dayName = dayNumber(LocalDateTime.now().dayOfWeek.toString())
        val pattern = "HH:mm:ss"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val localTime = LocalTime.parse(getDeviceTime(), formatter)
        // Stays close when there are no working hours or none for today.
        var isOpenStatus = "close"
        // Resets the three per-branch fields to the defaults of a fresh state, so a branch with no
        // entry for today does not inherit the previous branch's values.
        _uiState.update {
            val initial = OfferDetailsScreenUiState()
            it.copy(isTwentyFourHour = initial.isTwentyFourHour, isClosed = initial.isClosed, isSecondPeriod = initial.isSecondPeriod)
        }
        if (!workingHours.isNullOrEmpty()) {
            for (i in 0 until workingHours.size) {
                // dayName is compared as a number with each entry's day, and only entries for
                // today change the flags and the status.
                if (workingHours[i].day == dayName.toInt()) {
                    _uiState.update {
                        it.copy(isTwentyFourHour = workingHours[i].is24h, isClosed = workingHours[i].isClosed)
                    }
                    // The second period is chosen when the device time is past this entry's
                    // closeTime and the entry has a second period. With closeTime 15:00:00 and
                    // isSecondPeriod 1, a time of 17:30:00 gives isSecondPeriod 1 and
                    // checkBranchPeriod(workingHours, false), while 10:00:00 gives 0 and the call
                    // with true.
                    if (localTime.isAfter(LocalTime.parse(workingHours[i].closeTime, formatter)) && workingHours[i].isSecondPeriod == 1) {
                        _uiState.update { it.copy(isSecondPeriod = "1") }
                        isOpenStatus = checkBranchPeriod(workingHours, false)
                    } else {
                        _uiState.update { it.copy(isSecondPeriod = "0") }
                        isOpenStatus = checkBranchPeriod(workingHours, true)
                    }
                }
            }
        }

        _uiState.update { it.copy(branchStatus = isOpenStatus) }
        // Only branches that are not closed today and not open 24 hours are added, since they are
        // the ones whose next change time is requested. A status of close maps to off, and any
        // other status maps to on.
        if (uiState.value.isClosed == "0" && uiState.value.isTwentyFourHour == false) {
            places.add(
                Places(
                    placeId,
                    if (uiState.value.branchStatus == "close") "off" else "on",
                    uiState.value.isSecondPeriod
                )
            )
        }
    }

    // get next close or  open times
    fun nextCloseOrOpenTime(branches: List<Data>) {
        // Sends today's day number, the device time and the collected places. An error response
        // leaves the state unchanged.
        viewModelScope.launch {
            when (val resp = userUseCase.nextCloseOrOpenTime(
                (dayNumber(LocalDateTime.now().dayOfWeek.toString())).toString(),
                getDeviceTime(),
                places
            )) {
                is UseCaseResult.Success -> {
                    _uiState.update { it.copy(branchStatusResponse = resp.data) }
                    if (!uiState.value.branchStatusResponse.workingHours.isNullOrEmpty() && branches.isNotEmpty()) {
                        // Response entries are paired with branches by id, not by list position.
                        // An entry is applied to the branch with the same id, and skipped when no
                        // branch has that id.
                        for (i in 0 until uiState.value.branchStatusResponse.workingHours!!.size) {
                            val j = branches.indexOfFirst { it.id == uiState.value.branchStatusResponse.workingHours!![i].placeId }
                            if (j >= 0) {
                                if (branches[j].id != null &&
                                    branches[j].id == uiState.value.branchStatusResponse.workingHours!![i].placeId
                                ) {
                                    // The matched branch objects are changed in place. They are
                                    // the same objects held in uiState.offerDetails, read back in
                                    // initOfferBranches, so the new values end up there without a
                                    // further update call.
                                    branches[j].placeId =
                                        uiState.value.branchStatusResponse.workingHours!![i].placeId
                                    branches[j].isOpened =
                                        uiState.value.branchStatusResponse.workingHours!![i].isOpened
                                    branches[j].availableAt =
                                        uiState.value.branchStatusResponse.workingHours!![i].availableAt
                                }
                            }
                        }
                    }
                }

                is UseCaseResult.Error -> Unit
            }
        }
    }

    /**
     * Shows Loading, then on success stores the new code and opens the system share flow through
     * the given context.
     */
    fun generateAffiliateCode(offerId: Int, context: Context) {
        viewModelScope.launch {
            _uiState.update { it.copy(affiliateCodeState = ScreenState.Loading) }
            when (val response =
                generateAffiliateCodeUC.invoke(offerId.toString())) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(affiliateCode = response.data.affiliateCode, affiliateCodeState = ScreenState.Success)
                    }
                    // The shared text is the check-out phrase, then wow, then the offer
                    // description in brackets, then from, then the first branch's merchant name in
                    // brackets. After a line break comes the link built from the offer id and the
                    // new affiliate code. The merchant name is empty when no branches are loaded.
                    context.shareText(context.getString(R.string.dorverel_check_out_this_offer) + " "+ context.getString(
                        R.string.wow
                    ) + " ("+descriptionBasedOnOfferType(uiState.value.offer, context)+") "+context.getString(R.string.from)+" ("+(uiState.value.offerDetails.data?.getOrNull(0)?.merchantName?:"")+") \n "+ generateOfferShareLink(offerId,response.data.affiliateCode))
                }

                is UseCaseResult.Error -> {
                    _uiState.update {
                        it.copy(apiFailureMessage = response.message, affiliateCodeState = ScreenState.Error(message = response.message))
                    }
                }
            }
        }
    }

    /**
     * Controls access to the coupon code. A verified phone fetches the code, an unverified one
     * opens the verify-phone sheet, and a failed check is shown as an error on offerCodeState.
     */
    fun checkIsUserPhoneVerify() {
        viewModelScope.launch {
            when (val resp = isUserPhoneVerifyUC.invoke()) {
                is UseCaseResult.Success -> {
                    if (resp.data)
                        initOfferCode()
                    else
                        _uiState.update { it.copy(showVerifyPhoneBottomSheet = true) }
                }

                is UseCaseResult.Error -> {
                    _uiState.update { it.copy(offerCodeState = FormState.Error(message = resp.message)) }
                }
            }
        }
    }

    /**
     * Clears the flag that checkIsUserPhoneVerify sets when the phone is not verified.
     */
    fun onDismissVerifyPhoneBottomSheet() {
        _uiState.update { it.copy(showVerifyPhoneBottomSheet = false) }
    }
}
