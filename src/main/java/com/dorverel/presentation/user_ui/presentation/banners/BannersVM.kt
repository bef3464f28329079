/*
 * Turns banner screen events into state changes, one-time effects, navigation or use case calls.
 * Each request method first sets a fetching state. It then gives handleUseCaseResult a request and
 * a pair of success and error handler objects, and those handlers are built with this view model
 * so they can apply the outcome. A money request first goes through a phone verification check: a
 * verified user goes on to requestMoney, an unverified one gets the verify bottom sheet flag, and
 * a failed check stores its message in requestMoneyState.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.user_uc.BannersUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BannersVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val bannerUC: BannersUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC
) :
    BaseViewModel<BannersScreenEvent, BannersScreenUiState>(savedStateHandle) {
    override fun initialState() = BannersScreenUiState()

    /**
     * Simple clicks become effects for the screen to consume, while data events are routed to the
     * private request methods below with the event's ids and text passed through unchanged.
     */
    override fun onEvent(event: BannersScreenEvent) {
        when (event) {
            is BannersScreenEvent.OnGoButtonClicked -> setEffect(NavigateToPlaceEffect(event))
            is BannersScreenEvent.OnClickBack -> setEffect(ClickBackEffect())
            is BannersScreenEvent.OnRequestMoney -> checkIsUserPhoneVerify(amount = event.amount)
            is BannersScreenEvent.OnChiefClicked -> setEffect(NavigateToChiefEffect(event))

            is BannersScreenEvent.OnLikedOnChief -> addLikeOnChief(
                chiefId = event.chiefId,
                bannerId = event.bannerId
            )

            is BannersScreenEvent.OnDislikeOnChief -> removeLikeOnChief(
                chiefId = event.chiefId,
                bannerId = event.bannerId
            )

            is BannersScreenEvent.OnSwipeToRefresh -> displayYoutubeBanner(
                bannerId = event.bannerId,
                isRequestFromOnSwipe = true
            )

            is BannersScreenEvent.OnAddComment -> addComment(
                comment = event.comment,
                bannerId = event.bannerId
            )

            is BannersScreenEvent.OnAddReply -> addReply(
                bannerId = event.bannerId,
                comment = event.comment,
                parentId = event.parentId
            )

            BannersScreenEvent.OnCLickSeeMoreComments -> setEffect(NavToAllBannerCommentsEffect())

            // The route is the OTP route with the boolean false added as an extra path segment.
            BannersScreenEvent.OnCLickVerifyPhoneNumber -> {
                navigate(
                    route = MainUserNavigation.OTP.route + "/" + false
                )
                // The flag is cleared so the verify sheet does not show again.
                setState(ClearScreenStateUpdate())
            }

            BannersScreenEvent.OnDismissVerifyPhoneBottomSheet -> {
                setState {
                    // Dismissing sets the request form back to idle and clears the entered
                    // amount to its default.
                    copy(showVerifyPhoneBottomSheet = false, requestMoneyState = FormState.Idle, amountState = BannersScreenUiState().amountState)
                }
            }
        }
    }

    /**
     * Public with a default of false, so a plain load and a swipe refresh share this path. Only
     * the swipe case passes true, and the flag goes on to the success handler. Setting the
     * fetching state before the call lets the screen show loading while the request runs.
     */
    fun displayYoutubeBanner(bannerId: Int, isRequestFromOnSwipe: Boolean = false) {
        setState(YoutubeBannerFetchingState)
        handleUseCaseResult(
            useCase = { YoutubeBannerRequest(this, bannerId)() },
            onSuccess = YoutubeBannerSuccessHandler(this, bannerId, isRequestFromOnSwipe),
            onError = YoutubeBannerErrorHandler(this)
        )
    }

    /**
     * Only an Error state is reset, so a loading or successful money request is never changed by
     * this call.
     */
    fun resetRequestMoneyState() {
        if (state.requestMoneyState is FormState.Error)
            setState(ResetRequestMoneyState)
    }

    fun updateAmountState(updatedAmount: String) {
        setState(UpdateAmountState(updatedAmount))
    }

    private fun addComment(comment: String, bannerId: Int) {
        setState(AddCommentFetchingState)
        handleUseCaseResult(
            useCase = { AddCommentRequest(this, comment, bannerId)() },
            onSuccess = AddCommentSuccess(this, bannerId),
            onError = AddCommentError(this)
        )
    }

    /**
     * The reset has to run before the fetching state. Otherwise its second update would set
     * commentsState back to the default and hide the fetching state just set.
     */
    internal fun allComments(bannerId: Int, isRequestFromOnSwipe: Boolean) {
        resetAddCommentState(isRequestFromOnSwipe)
        setState(AllCommentsFetchingState)
        handleUseCaseResult(
            useCase = { AllCommentsRequest(this, bannerId)() },
            onSuccess = AllCommentsSuccessHandler(this),
            onError = AllCommentsErrorHandler(this)
        )
    }

    /**
     * On a swipe refresh the old list and its state go back to their defaults first, so
     * comments from before the refresh are not shown while the new list loads.
     */
    private fun resetAddCommentState(isRequestFromOnSwipe: Boolean) {
        // A request that does not come from a swipe keeps the current comment list and its state.
        if (isRequestFromOnSwipe) {
            setState(ResetAddCommentStateUpdate)
            setState {
                copy(
                    comments = BannersScreenUiState().comments,
                    commentsState = BannersScreenUiState().commentsState
                )
            }
        }
    }

    private fun addLikeOnChief(bannerId: Int, chiefId: Int) {
        // The chief's entry is marked fetching before the request; success marks it liked and
        // an error drops the entry.
        setState(AddLikeFetchingState(chiefId))
        handleUseCaseResult(
            useCase = { AddLikeRequest(this, bannerId, chiefId)() },
            onSuccess = AddLikeSuccess(this, chiefId),
            onError = AddLikeError(this, chiefId)
        )
    }

    private fun removeLikeOnChief(bannerId: Int, chiefId: Int) {
        // Removing a like tracks the same per-chief entry, updated before and after the request.
        setState(MarkChiefFetchingUpdate(chiefId))
        handleUseCaseResult(
            useCase = { removeLikeOnChiefRequest(chiefId = chiefId, bannerId = bannerId) },
            onSuccess = ChiefLikeRemovedHandler(this, chiefId),
            onError = ChiefLikeRemoveFailedHandler(this, chiefId)
        )
    }

    /**
     * Follows the same fetching, request and handler order as the other loaders; both outcomes are
     * left to the two handler objects.
     */
    internal fun displayAllChiefs() {
        setState(AllChiefsFetchingState)
        handleUseCaseResult(
            useCase = { AllChiefsRequest(this)() },
            onSuccess = AllChiefsSuccessHandler(this),
            onError = AllChiefsErrorHandler(this)
        )
    }

    /**
     * Only reached from checkIsUserPhoneVerify after the check succeeds with true. The money
     * request state is reset before the new request is sent.
     */
    private fun requestMoney(amount: String) {
        setState(ResetMoneyRequestUpdate)
        handleUseCaseResult(
            useCase = { requestMoneyRequest(amount) },
            onSuccess = MoneyRequestSucceededHandler(this),
            onError = MoneyRequestFailedHandler(this)
        )
    }

    /**
     * The parentId ties the reply to an existing comment, and success is handled for the same
     * bannerId.
     */
    private fun addReply(bannerId: Int, comment: String, parentId: Int) {
        setState(AddReplyFetchingState)
        handleUseCaseResult(
            useCase = { AddReplyRequest(this, bannerId, comment, parentId)() },
            onSuccess = AddReplySuccess(this, bannerId),
            onError = AddReplyError(this)
        )
    }

    /**
     * The check runs in viewModelScope, so it is cancelled when the view model is cleared. The
     * amount is only used if the check confirms verification.
     */
    private fun checkIsUserPhoneVerify(amount: String) {
        viewModelScope.launch {
            when (val result = isUserPhoneVerifyUC()) {
                is UseCaseResult.Success -> {
                    // result.data is the verification flag: true sends the money request right
                    // away, and false only raises the sheet and sends nothing.
                    if (result.data) {
                        requestMoney(amount = amount)
                    } else {
                        setState { copy(showVerifyPhoneBottomSheet = true) }
                    }
                }

                is UseCaseResult.Error -> setState {
                    // The check failed, so no money request is made, and the error message shows
                    // through requestMoneyState.
                    copy(requestMoneyState = FormState.Error(message = result.message))
                }
            }
        }
    }
}
