/*
 * Backs the offer details screen: on creation it loads the offer, then that offer's branches, and
 * it checks whether the user is a guest. The screen's events drive the rest through onEvent.
 * Sharing fetches an affiliate code and hands it to a share effect. Redeeming logs an analytics
 * event, checks phone verification, fetches the offer code and opens the redeem sheet. Coupon
 * problem reports are sent with that stored code. All results are written into one immutable UI
 * state through setState copies, and later steps read values that earlier steps stored there, such
 * as isGuest, offerDetails and offerCode.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.branches.branch_status_request.Places
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchesUC
import com.dorverel.domain.usecase.user_uc.place_details.CouponReplaceUC
import com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.place_details.NextCloseOrOpenTimeUC
import com.dorverel.domain.usecase.user_uc.place_details.OfferCodeUC
import com.dorverel.domain.usecase.user_uc.place_details.OfferDetailsUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTimeBranches
import com.dorverel.util.customLog
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OfferDetailsViewModel @Inject constructor(
    private val offerDetailsUC: OfferDetailsUC,
    private val branchesUC: BranchesUC,
    private val userEventsUC: UserEventsUC,
    private val couponReplaceUc: CouponReplaceUC,
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC,
    private val nextCloseOrOpenTimeUC: NextCloseOrOpenTimeUC,
    private val offerCodeUC: OfferCodeUC,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<OfferDetailsEvents, OfferDetailsUiState>(savedStateHandle) {

    /**
     * Read from the navigation argument; when it is missing, -1 is used and passed unchanged to
     * every use case below.
     */
    private val offerId: Int = savedStateHandle["offerId"] ?: -1

    var places: ArrayList<Places> = ArrayList()

    /**
     * Both calls start independent requests, so a share or redeem tap that arrives before the
     * guest check finishes reads whatever isGuest the initial state holds.
     */
    init {
        getOfferDetails()
        checkIsUserGuest()
    }

    override fun initialState(): OfferDetailsUiState = OfferDetailsUiState()

    override fun onEvent(event: OfferDetailsEvents) {
        when (event) {
            OfferDetailsEvents.OnBackClicked -> {
                // The route is built with the literal placeholder text "/{offerId}", matching the
                // route pattern rather than a concrete id.
                navigateUp(MainUserNavigation.OfferDetails.route + "/{offerId}")
            }

            is OfferDetailsEvents.OnShareOfferClicked -> {
                // Guests only get the login dialog; the affiliate code is requested for signed-in
                // users alone.
                if (state.isGuest) {
                    setState { copy(showLoginDialog = true) }
                } else {
                    generateAffiliateCode()
                }
            }

            // Reruns the whole chain: offer details first, then branches on success.
            OfferDetailsEvents.OnSwipeToRefresh -> {
                getOfferDetails()
            }

            OfferDetailsEvents.ExpandBranchesList -> {
                expandBranchesList()
            }

            is OfferDetailsEvents.NavigateToBranch -> {
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.id)
            }

            OfferDetailsEvents.NavigateToSeeMoreBranches -> {
                navigate(MainUserNavigation.SeeMoreOfferBranches.route + "/" + offerId)
            }

            OfferDetailsEvents.OnRedeemButtonClicked -> {
                if (state.isGuest) {
                    setState { copy(showLoginDialog = true) }
                } else {
                    onClickRedeemButton()
                }
            }

            OfferDetailsEvents.DismissVerifyPhoneNumberSheet -> {
                setState { copy(showVerifyBottomSheet = false) }
            }

            OfferDetailsEvents.VerifyPhoneNumber -> {
                // The boolean is written into the path as the text "false", giving a route ending
                // in "/false".
                navigate(MainUserNavigation.OTP.route + "/" + false)
            }

            OfferDetailsEvents.DismissRedeemCodeSheet -> {
                // Resetting replaceState to Idle here means the next time the sheet opens it
                // starts without the previous report's state.
                setState { copy(replaceState = ReplaceStateNew.Idle, showRedeemCodeBottomSheet = false) }
            }

            is OfferDetailsEvents.CouponReplaceProblem -> {
                // The state passed with the event is shown at once, before the report request
                // starts.
                couponReplace(event.problem, event.stateNew)
            }

            OfferDetailsEvents.OnDismissLoginDialog -> {
                setState { copy(showLoginDialog = false) }
            }

            OfferDetailsEvents.OnLoginClickedLoginDialog -> {
                // Sent as a one-off effect so the navigation is not replayed from state.
                setEffect { OfferDetailsUiEffects.NavToMainScreen }
            }

        }
    }

    private fun checkIsUserGuest() {
        viewModelScope.launch {
            // Any error is treated as a guest, so share and redeem then show the login dialog
            // instead of proceeding.
            when (val result = isUserGuestUC()) {
                is UseCaseResult.Success -> {
                    setState { copy(isGuest = result.data) }
                }

                is UseCaseResult.Error -> {
                    setState { copy(isGuest = true) }
                }
            }
        }
    }

    /**
     * Loading is switched on here, but the success path does not switch it off; isLoading only
     * becomes false and isSuccess true when getOfferBranches finishes.
     */
    private fun getOfferDetails() {
        setState {
            copy(
                screenState = screenState.copy(
                    isLoading = true,
                    isError = false,
                    error = null
                )
            )
        }

        // The id is passed as a Long here, as an Int to branchesUC and offerCodeUC, and as a
        // String to generateAffiliateCodeUC.
        handleUseCaseResult(
            useCase = { offerDetailsUC(offerId.toLong()) },
            onSuccess = {
                setState { copy(offerDetails = it) }
                getOfferBranches()
            },
            onError = {
                setState {
                    // Only screenState changes on failure, so any offerDetails from an earlier
                    // load stays in state.
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * The progress indicator is hidden on both outcomes; a failure shows no message.
     */
    private fun generateAffiliateCode() {
        setState { copy(showGenerateAffiliateProgressIndicator = true) }
        // On success the effect carries the code, offerId and the state as read when the effect is
        // built.
        handleUseCaseResult(
            useCase = { generateAffiliateCodeUC(offerId.toString()) },
            onSuccess = {
                setState { copy(showGenerateAffiliateProgressIndicator = false) }
                setEffect { OfferDetailsUiEffects.OpenShareMenu(it.affiliateCode, offerId, state) }
            },
            onError = {
                setState { copy(showGenerateAffiliateProgressIndicator = false) }
            }
        )
    }

    /**
     * Runs only after offer details loaded successfully, so its success or failure ends the
     * screen's loading state.
     */
    private fun getOfferBranches() {
        handleUseCaseResult(
            useCase = { branchesUC(offerId) },
            onSuccess = {
                // Mark each branch with its current open/close status
                it.data.map {
                    val openOrClose = callIsPlaceOpenNowForFirstTimeBranches(it.workingHours)
                    // map is used only for this side effect: each branch's isOpen is set in place
                    // and the mapped list is dropped, so the same it.data list goes into state
                    // with statuses such as "close_all_day" or "24" for an all-day opening.
                    when (openOrClose) {
                        is CloseOrOpen.Close -> it.isOpen = "close"
                        CloseOrOpen.CloseAllDay -> it.isOpen = "close_all_day"
                        is CloseOrOpen.Open -> it.isOpen = "open"
                        CloseOrOpen.OpenAllDay -> it.isOpen = "24"
                    }
                }
                setState {
                    // This is the single place that ends the loading begun in getOfferDetails.
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        branchesList = it.data
                    )
                }
            },
            onError = {
                setState {
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * The counter works as a two-step switch: the first tap (0 to 1) expands the list, and every
     * later tap finds 1 and navigates to the full branch list, since the counter never moves past
     * 1.
     */
    private fun expandBranchesList() {
        if (state.timesClickedOnExpandButton == 0) {
            setState {
                copy(
                    isBranchListExpanded = true,
                    timesClickedOnExpandButton = timesClickedOnExpandButton + 1
                )
            }
        } else if (state.timesClickedOnExpandButton == 1) {
            // Goes through onEvent so this navigation uses the same route building as the event
            // itself.
            onEvent(OfferDetailsEvents.NavigateToSeeMoreBranches)
        }
    }

    private fun onClickRedeemButton() {
        // The analytics event is sent for every signed-in redeem tap, before the isDorverel check,
        // so other offers log the tap and nothing more happens.
        createRedeemOfferEvent()
        // Only isDorverel offers go on to phone verification and code retrieval.
        if (state.offerDetails.isDorverel)
            checkIsUserPhoneVerify()

    }

    /**
     * Success with true moves on to fetching the code; false ends the request as a success and
     * opens the verify sheet instead.
     */
    private fun checkIsUserPhoneVerify() {
        setState {
            copy(
                offerCodeState = offerCodeState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }
        handleUseCaseResult(
            useCase = { isUserPhoneVerifyUC() },
            onSuccess = {
                if (it)
                    getOfferCode()
                else
                    setState {
                        // An unverified phone is not an error here; the sheet lets the user start
                        // verification through the VerifyPhoneNumber event.
                        copy(
                            offerCodeState = offerCodeState.copy(
                                isLoading = false,
                                isError = false,
                                error = null,
                                isSuccess = true
                            ),
                            showVerifyBottomSheet = true
                        )
                    }
            },
            onError = {
                setState {
                    copy(
                        offerCodeState = offerCodeState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * offerCodeState is set to loading again even when it is already loading from the verification
     * check, so it also works if called on its own.
     */
    private fun getOfferCode() {
        setState {
            copy(
                offerCodeState = offerCodeState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }
        handleUseCaseResult(
            useCase = { offerCodeUC(offerId) },
            onSuccess = {
                setState {
                    // The code stored here is what couponReplace later sends as code. Before
                    // any successful fetch, it is whatever initialState() holds.
                    copy(
                        offerCode = it.code,
                        offerCodeState = offerCodeState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        showRedeemCodeBottomSheet = true
                    )
                }
            },
            onError = {
                setState {
                    copy(
                        offerCodeState = offerCodeState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * Public and also reached through the CouponReplaceProblem event. replaceState is set before
     * the request and the result does not change it; both outcomes are only logged. The offer id
     * comes from the loaded offerDetails, not from offerId, and the code is read from state when
     * the use case runs.
     */
    fun couponReplace(
        problem: String,
        stateNew: ReplaceStateNew
    ) {
        setState { copy(replaceState = stateNew) }
        handleUseCaseResult(
            useCase = {
                couponReplaceUc(
                    offerId = state.offerDetails.id.toString(),
                    code = state.offerCode,
                    problem = problem
                )
            },
            onSuccess = {
                "couponReplaceProblem Success".toLogD()
            },
            onError = {
                "couponReplaceProblem Error".toLogE()
            }
        )
    }

    /**
     * The name is used as both key and value, giving a map of one entry such as
     * {"af_click_redeem_offer" to "af_click_redeem_offer"}.
     */
    private fun createRedeemOfferEvent() {
        val eventName = "af_click_redeem_offer"
        val eventValues = HashMap<String, Any>().apply {
            put(eventName, eventName)
        }
        sendEditAccountEvents(eventName, eventValues)
    }

    /**
     * Runs without waiting for a result: the return of userEventsUC is ignored, and the values are
     * logged only after that call returns.
     */
    private fun sendEditAccountEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }
}
