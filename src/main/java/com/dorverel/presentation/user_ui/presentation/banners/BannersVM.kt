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

/**
 * Screen state for banners: video, comments, replies, likes on chiefs, and money requests that are
 * gated on the phone being verified.
 */
@HiltViewModel
internal class BannersVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val bannerUC: BannersUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC
) :
    BaseViewModel<BannersScreenEvent, BannersScreenUiState>(savedStateHandle) {
    override fun initialState() = BannersScreenUiState()

    override fun onEvent(event: BannersScreenEvent) {
        when (event) {
            is BannersScreenEvent.OnGoButtonClicked -> setEffect { UserUiEffect.OpenVideoPlayer(event.bannerId.toString()) }
            is BannersScreenEvent.OnClickBack -> setEffect { UserUiEffect.NavigateToBanners }
            is BannersScreenEvent.OnRequestMoney -> checkIsUserPhoneVerify(amount = event.amount)
            is BannersScreenEvent.OnChiefClicked -> setEffect {
                UserUiEffect.NavigateToMatchInnings(
                    bannerId = event.bannerId,
                    matchId = event.matchId,
                    chiefId = event.chiefId
                )
            }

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

            BannersScreenEvent.OnCLickSeeMoreComments -> setEffect { UserUiEffect.NavigateToBannerUserComments }

            BannersScreenEvent.OnCLickVerifyPhoneNumber -> {
                // The route ends in "/false", since the boolean is appended as text.
                navigate(
                    route = MainUserNavigation.OTP.route + "/" + false
                )
                // The flag is cleared so the verify sheet does not show again, and errorMessage
                // goes back to its default.
                setState {
                    copy(
                        phoneNotVerifiedState = false,
                        errorMessage = BannersScreenUiState().errorMessage
                    )
                }
            }

            BannersScreenEvent.OnDismissVerifyPhoneBottomSheet -> {
                setState {
                    // Dismissing sets the request form back to normal and clears the entered
                    // amount to its default.
                    copy(phoneNotVerifiedState = false, requestMoneyState = FormState.NORMAL(true),amountState =BannersScreenUiState().amountState)
                }
            }
        }
    }

    fun displayYoutubeBanner(bannerId: Int, isRequestFromOnSwipe: Boolean = false) {
        viewModelScope.launch {
            setState {
                copy(
                    youtubeBannerState = FormState.LOADING(),
                    displayBannersState = FormState.NORMAL()
                )
            }

            handleUseCaseResult(
                result = { bannerUC.displayYoutubeBanner(bannerId = bannerId.toString()) },
                onSuccess = {
                    setState {
                        copy(
                            youtubeBannerState = FormState.NORMAL(true),
                            youtubeBannerUrl = it.youtubeUrl,
                            videoFeeAmount = it.videoFeeAmount,
                        )
                    }

                    allComments(bannerId = bannerId, isRequestFromOnSwipe = isRequestFromOnSwipe)

                    if (state.youtubeBannerUrl.isNullOrEmpty().not())
                        setEffect { UserUiEffect.OpenVideoPlayer(bannerId.toString()) }
                },
                onError = {
                    setState {
                        // A null message becomes the literal text "null" through toString().
                        copy(youtubeBannerState = FormState.ERROR(UiText.DynamicString(it.exception?.message.toString())))
                    }
                }
            )
        }
    }

    fun resetRequestMoneyState() {
        // Only an error is cleared, so a loading or finished request is never overwritten here.
        if (state.requestMoneyState is FormState.Error)
            setState { copy(requestMoneyState = FormState.NORMAL()) }
    }

    fun updateAmountState(updatedAmount: String) {
        setState {
            // Each edit raises id by one, for example from 3 to 4, and clears any earlier error
            // text for the field.
            copy(
                amountState = amountState.copy(
                    text = updatedAmount,
                    id = amountState.id.inc(),
                    onErrorResIdChange = UiText.EmptyString
                )
            )
        }
    }

    private fun addComment(comment: String, bannerId: Int) {
        viewModelScope.launch {
            setState { copy(addCommentState = FormState.LOADING()) }
            // On success the whole comment list is fetched again, without adding the new comment
            // locally.
            handleUseCaseResult(
                result = { bannerUC.addComment(bannerId = bannerId, comment = comment) },
                onSuccess = {
                    allComments(bannerId = bannerId, isRequestFromOnSwipe = false)
                },
                onError = {
                    setState { copy(addCommentState = FormState.ERROR(UiText.DynamicString(it.message.toString()))) }
                }
            )
        }
    }

    internal fun allComments(bannerId: Int, isRequestFromOnSwipe: Boolean) {
        viewModelScope.launch {
            resetAddCommentState(isRequestFromOnSwipe)
            setState { copy(getAllCommentState = FormState.LOADING()) }

            handleUseCaseResult(
                result = { bannerUC.allComments(bannerId = bannerId) },
                onSuccess = {
                    setState {
                        // One CLOSED status is built per comment, so commentsRepliesStatus keeps
                        // the same indices as comments and every reply thread starts collapsed
                        // after a reload. For example, 3 comments give totalComments "3" and three
                        // CLOSED entries.
                        copy(
                            getAllCommentState = FormState.NORMAL(true),
                            comments = it,
                            totalComments = it.size.toString(),
                            commentsRepliesStatus = it.map {
                                RepliesStatus.CLOSED
                            }
                        )
                    }
                },
                onError = {
                    setState {
                        copy(
                            getAllCommentState = FormState.ERROR(
                                UiText.DynamicString(
                                    it.message.toString()
                                )
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * On a swipe refresh the old list, counts and statuses go back to their defaults first, so
     * comments from before the refresh are not shown while the new list loads.
     */
    private fun resetAddCommentState(isRequestFromOnSwipe: Boolean) {
        if (isRequestFromOnSwipe)
            setState {
                copy(
                    addCommentState = FormState.NORMAL(),
                    comments = BannersScreenUiState().comments,
                    getAllCommentState = BannersScreenUiState().getAllCommentState,
                    totalComments = BannersScreenUiState().totalComments,
                    commentsRepliesStatus = BannersScreenUiState().commentsRepliesStatus
                )
            }
    }

    private fun addLikeOnChief(bannerId: Int, chiefId: Int) {
        viewModelScope.launch {
            // The chief's state is updated once before the request and again when it finishes, on
            // success and on error alike.
            setState { copy(likeOnChiefState = likeOnChiefState.addState(chiefId)) }

            handleUseCaseResult(
                result = { bannerUC.addLikeOnChief(bannerId = bannerId, chiefId = chiefId) },
                onSuccess = {
                    setState { copy(likeOnChiefState = state.likeOnChiefState.addState(chiefId)) }
                },
                onError = {
                    setState { copy(likeOnChiefState = state.likeOnChiefState.addState(chiefId)) }
                }
            )
        }
    }

    private fun removeLikeOnChief(bannerId: Int, chiefId: Int) {
        viewModelScope.launch {
            // Removing a like tracks its own state, apart from likeOnChiefState, and updates it
            // before and after the request in the same way.
            setState { copy(removeLikeOnChiefState = removeLikeOnChiefState.addState(chiefId)) }
            handleUseCaseResult(
                result = { bannerUC.removeLikeOnChief(chiefId = chiefId, bannerId = bannerId) },
                onSuccess = {
                    setState { copy(removeLikeOnChiefState = state.removeLikeOnChiefState.addState(chiefId)) }
                },
                onError = {
                    setState { copy(removeLikeOnChiefState = state.removeLikeOnChiefState.addState(chiefId)) }
                }
            )
        }
    }

    internal fun displayAllChiefs() {
        viewModelScope.launch {
            setState { copy(getAllChiefs = FormState.LOADING()) }
            handleUseCaseResult(
                result = { bannerUC.displayAllChiefs() },
                onSuccess = {
                    setState {
                        // totalChiefs is the list size as text, for example 5 chiefs give "5".
                        copy(
                            getAllChiefs = FormState.NORMAL(true),
                            allChief = it,
                            totalChiefs = it.size.toString()
                        )
                    }
                },
                onError = {
                    setState {
                        copy(getAllChiefs = FormState.ERROR(UiText.DynamicString(string = it.message.toString())))
                    }
                }
            )
        }
    }

    private fun requestMoney(amount: String) {
        viewModelScope.launch {
            setState { copy(requestMoneyState = FormState.LOADING()) }

            // The amount must parse as an Int, so text like "12a" or anything above 2147483647
            // makes toInt() throw rather than send a request.
            handleUseCaseResult(
                result = {
                    bannerUC.requestMoney(
                        amount = amount.toInt()
                    )
                },
                onSuccess = {
                    setState {
                        // After a successful request, the entered amount is cleared and a
                        // confirmation message is shown.
                        copy(
                            requestMoneyState = FormState.NORMAL(true),
                            warningMessage = UiText.StringResource(R.string.request_send_text),
                            amountState = BannersScreenUiState().amountState
                        )
                    }
                },
                onError = {
                    setState {
                        // Only a failure whose message contains "4xx" gets the 403 text; any other
                        // failure, including one with no message, gets the 500 text.
                        val errorMessage =
                            if (it.message?.contains("4xx") == true) (R.string.status_403_message).toUiText() else (R.string.status_500_message).toUiText()
                        copy(requestMoneyState = FormState.ERROR(errorMessage))
                    }
                }
            )
        }
    }

    private fun addReply(bannerId: Int, comment: String, parentId: Int) {
        viewModelScope.launch {
            setState { copy(addReplyState = addReplyState.loadingState()) }
            // parentId is the comment being replied to; on success the whole list is fetched again
            // so the reply shows up under it.
            handleUseCaseResult(
                result = {
                    bannerUC.addReply(
                        bannerId = bannerId,
                        comment = comment,
                        parentId = parentId
                    )
                },
                onSuccess = {
                    allComments(bannerId = bannerId, isRequestFromOnSwipe = false)
                },
                onError = {
                    setState {
                        copy(
                            addReplyState = state.addReplyState.errorState(
                                UiText.DynamicString(
                                    string = it.message.toString()
                                )
                            )
                        )
                    }
                }
            )
        }
    }

    private fun checkIsUserPhoneVerify(amount: String) {
        viewModelScope.launch {
            setState { copy(checkIsPhoneVerifyState = FormState.LOADING()) }
            // Money is requested only when the check succeeds with true; false raises the
            // verify-phone sheet, and an error keeps the request from being sent.
            when (val result = isUserPhoneVerifyUC()) {
                is UseCaseResult.Success -> {
                    if (result.data) {
                        requestMoney(amount = amount)
                    } else {
                        setState { copy(phoneNotVerifiedState = true) }
                    }
                }

                is UseCaseResult.Error -> setState {
                    copy(
                        errorMessage = result.exception.errorMessage(),
                        checkIsPhoneVerifyState = FormState.ERROR(result.exception.errorMessage()),
                    )
                }
            }
        }
    }
}
