/*
 * Drives a screen for one banner, identified by the "banner_id" saved-state argument. It loads the
 * YouTube banner, the chiefs list, the banner's comments and the guest status when created, and
 * again on refresh. onEvent routes each UI event to either a navigation call or a private loader.
 * Most loaders mark their own section state as loading, then run a use case through
 * handleUseCaseResult, whose success and failure lambdas write the result into the shared UI state
 * with setState. Comment and reply posting reload the comment list after success, and a money
 * request is only sent once the phone-verification check returns true.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddLikeOnChiefUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AllChiefsUC
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentUC
import com.dorverel.domain.usecase.user_uc.banners_uc.RemoveLikeOnChief
import com.dorverel.domain.usecase.user_uc.banners_uc.RequestMoneyUC
import com.dorverel.domain.usecase.user_uc.banners_uc.YoutubeBannerUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.R
import com.dorverel.presentation.navigation.user.MainUserNavigation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserBannersVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addCommentToBannerUC: AddCommentToBannerUC,
    private val addLikeOnChiefUC: AddLikeOnChiefUC,
    private val addReplyToBannerUC: AddReplyToBannerUC,
    private val allChiefsUC: AllChiefsUC,
    private val bannersCommentUC: BannersCommentUC,
    private val removeLikeOnChief: RemoveLikeOnChief,
    private val requestMoneyUC: RequestMoneyUC,
    private val youtubeBannerUC: YoutubeBannerUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val getUserInfoUC: GetUserInfoUC
) : BaseViewModel<UserBannerUIEvents, UserBannerUiState>(savedStateHandle) {

    /**
     * checkNotNull throws IllegalStateException when the argument is absent, so the view model
     * cannot be built without it. This property must stay above the init block, because
     * initializers and init run in declaration order and the loads below read bannerId.
     */
    private val bannerId: Int = checkNotNull(savedStateHandle.get<Int>("banner_id"))

    /**
     * The four loads are started one after another but are not awaited, so they may complete in
     * any order. Each one writes only its own fields of the state.
     */
    init {
        displayYouTubeBanner(bannerId)
        getAllChiefs()
        getComments()
        checkIsUserGuest()
    }

    override fun initialState(): UserBannerUiState {
        return UserBannerUiState()
    }

    override fun onEvent(event: UserBannerUIEvents) {
        when (event) {
            UserBannerUIEvents.OnClickBack -> {
                // The route passed here is the template with the literal "{banner_id}"
                // placeholder, not one filled with this banner's id.
                navigateUp(MainUserNavigation.Banners.route + "/{banner_id}")
            }

            UserBannerUIEvents.OnSwipeToRefresh -> refresh()

            is UserBannerUIEvents.UpdateAmountState -> {
                updateAmountState(event.amount)
            }

            is UserBannerUIEvents.AddChiefToFavourite -> {
                // chiefId goes to the server call, while index only picks which list entry is
                // flipped locally after the call succeeds.
                addLikeToChief(event.bannerId, event.chiefId, event.index)
            }

            is UserBannerUIEvents.RemoveChiefFromFavourite -> {
                removeLikeToChief(event.bannerId, event.chiefId, event.index)
            }

            is UserBannerUIEvents.OnChiefClicked -> {
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            }

            is UserBannerUIEvents.OnRequestMoney -> {
                // A money request never goes straight to requestMoney; the phone-verification
                // check decides whether it is sent or the verify sheet is shown.
                checkIsUserPhoneVerify(event.amount)
            }

            UserBannerUIEvents.OnCLickVerifyPhoneNumber -> {
                navigate(MainUserNavigation.OTP.route + "/false")
            }

            UserBannerUIEvents.OnDismissVerifyPhoneBottomSheet -> {
                dismissOtpVerification()
            }

            UserBannerUIEvents.NavigateToWallet -> {
                navigate(MainUserNavigation.Wallet.route + "/false", MainUserNavigation.Home.route, false)
            }

            is UserBannerUIEvents.AddComment -> {
                addComment(event.comment)
            }

            is UserBannerUIEvents.UpdateCommentText -> updateComment(event.comment)

            is UserBannerUIEvents.AddReply -> {
                addReply(event.reply, event.parentId)
            }

            is UserBannerUIEvents.NavigateToAllCommentsScreen -> {
                // The id comes from this view model's bannerId, not from the event.
                navigate(MainUserNavigation.AllBannersCommentsScreen.route + "/" + bannerId)
            }

            is UserBannerUIEvents.OnClickGo -> {
                // isOfferId selects the offer-details route. Otherwise the same id is treated as a
                // place id.
                if (event.isOfferId) {
                    navigate(MainUserNavigation.OfferDetails.route + "/" + event.id)
                } else {
                    navigate(MainUserNavigation.PlaceDetails.route + "/" + event.id)
                }
            }
        }
    }

    /**
     * Repeats the init loads and leaves user-entered fields such as amountRequested and
     * commentText as they are.
     */
    private fun refresh() {
        displayYouTubeBanner(bannerId)
        getAllChiefs()
        getComments()
        checkIsUserGuest()
    }

    /**
     * One use-case result feeds both the header and the details sections, so the two always share
     * the same loading, success and error flags.
     */
    private fun displayYouTubeBanner(bannerId: Int) {
        setState {
            copy(
                bannerHeaderState = bannerHeaderState.copy(isLoading = true, isError = false, error = null, isSuccess = false),
                detailsState = detailsState.copy(isLoading = true, isError = false, error = null, isSuccess = false)
            )
        }
        handleUseCaseResult(
            { youtubeBannerUC(bannerId) },
            { response ->
                setState {
                    copy(
                        bannerHeaderState = bannerHeaderState.copy(isLoading = false, isError = false, error = null, isSuccess = true),
                        detailsState = detailsState.copy(isLoading = false, isError = false, error = null, isSuccess = true),
                        youtubeBanner = response.youtubeBanner
                    )
                }
            },
            { message ->
                setState {
                    // On failure the previous youtubeBanner is kept; header and details show the same
                    // message.
                    copy(
                        bannerHeaderState = bannerHeaderState.copy(isLoading = false, isError = true, error = message, isSuccess = false),
                        detailsState = detailsState.copy(isLoading = false, isError = true, error = message, isSuccess = false)
                    )
                }
            }
        )
    }

    /**
     * The amount is stored as typed text and is neither parsed nor checked here. The text passed
     * to requestMoney comes from the event, not from this field.
     */
    private fun updateAmountState(updatedAmount: String) {
        setState { copy(amountRequested = updatedAmount) }
    }

    private fun updateComment(comment: String) {
        setState { copy(commentText = comment) }
    }

    /**
     * On failure only chiefsState changes, so a list loaded earlier stays visible next to the
     * error.
     */
    private fun getAllChiefs() {
        setState { copy(chiefsState = chiefsState.copy(isLoading = true, isError = false, error = null, isSuccess = false)) }
        handleUseCaseResult(
            { allChiefsUC() },
            { response ->
                setState {
                    copy(
                        chiefsState = chiefsState.copy(isLoading = false, isError = false, error = null, isSuccess = true),
                        chiefs = response.data
                    )
                }
            },
            { message ->
                setState {
                    copy(
                        chiefsState = chiefsState.copy(isLoading = false, isError = true, error = message, isSuccess = false)
                    )
                }
            }
        )
    }

    /**
     * No loading flag is set, and the list changes only after the server accepts the like, so the
     * heart does not change before the result.
     */
    private fun addLikeToChief(bannerId: Int, chiefId: Int, index: Int) {
        handleUseCaseResult(
            { addLikeOnChiefUC(bannerId, chiefId) },
            {
                setState {
                    copy(
                        // Only the chief at index becomes liked; an index outside chiefs leaves the
                        // list unchanged, and a failed call leaves the like state untouched.
                        chiefs = chiefs.mapIndexed { i, chief -> if (i == index) chief.copy(liked = true) else chief },
                    )
                }
            },
            {}
        )
    }

    private fun removeLikeToChief(bannerId: Int, chiefId: Int, index: Int) {
        handleUseCaseResult(
            { removeLikeOnChief(bannerId, chiefId) },
            {
                setState {
                    copy(
                        // Same index rule as adding a like, and a failure changes nothing.
                        chiefs = chiefs.mapIndexed { i, chief -> if (i == index) chief.copy(liked = false) else chief },
                    )
                }
            },
            {}
        )
    }

    /**
     * Both outcomes update requestMoneyState and also emit a one-off effect. The UI can therefore
     * react once, for example with a message, without reacting again on the next state emission.
     */
    private fun requestMoney(amount: String) {
        setState { copy(requestMoneyState = requestMoneyState.copy(isLoading = true, isError = false, error = null, isSuccess = false)) }
        handleUseCaseResult(
            { requestMoneyUC(amount) },
            {
                setState { copy(requestMoneyState = requestMoneyState.copy(isLoading = false, isError = false, error = null, isSuccess = true)) }
                setEffect(RequestMoneySuccessEffect)
            },
            { message ->
                setState { copy(requestMoneyState = requestMoneyState.copy(isLoading = false, isError = true, error = message, isSuccess = false)) }
                setEffect(RequestMoneyFailureEffect)
            }
        )
    }

    /**
     * If the check returns true, the money is requested right away. If it returns false, only the
     * sheet flag is set and the request is dropped, so the user must submit the amount again after
     * verifying. A failed check does nothing visible.
     */
    private fun checkIsUserPhoneVerify(amount: String) {
        handleUseCaseResult(
            { isUserPhoneVerifyUC() },
            { response ->
                if (response) {
                    requestMoney(amount)
                } else {
                    setState { copy(showVerifyPhoneBottomSheet = true) }
                }
            },
            {}
        )
    }

    private fun dismissOtpVerification() {
        setState { copy(showVerifyPhoneBottomSheet = false) }
    }

    /**
     * The list is taken from the nested data field of the response. On failure the earlier
     * comments are kept.
     */
    private fun getComments() {
        setState { copy(commentsState = commentsState.copy(isLoading = true, isError = false, error = null, isSuccess = false)) }
        handleUseCaseResult(
            { bannersCommentUC(bannerId) },
            { response ->
                setState {
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = false, error = null, isSuccess = true),
                        comments = response.data.data,
                    )
                }
            },
            { message ->
                setState {
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = true, error = message, isSuccess = false)
                    )
                }
            }
        )
    }

    private fun addComment(comment: String) {
        // commentsState is also put into loading so the list shows activity while the post is in
        // flight. Only its isLoading and isError flags are touched, so an older error message is
        // left in place.
        setState { copy(commentsState = commentsState.copy(isLoading = true), addCommentState = addCommentState.copy(isLoading = true, isError = false, error = null, isSuccess = false)) }
        handleUseCaseResult(
            { addCommentToBannerUC(comment, bannerId) },
            {
                setState {
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = false),
                        addCommentState = addCommentState.copy(isLoading = false, isError = false, error = null, isSuccess = true),
                        commentText = "",
                    )
                }

                // The new comment is not inserted locally. The list is fetched again, which sets
                // commentsState back to loading until that fetch ends.
                getComments()
            },
            { message ->
                setState {
                    // The typed text is kept on failure, and the comments error flag stays
                    // false, so only addCommentState records the failure.
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = false),
                        addCommentState = addCommentState.copy(isLoading = false, isError = true, error = message, isSuccess = false),
                        commentText = comment,
                    )
                }
            }
        )
    }

    /**
     * Unlike addComment, this leaves commentText and commentsState alone and reports progress only
     * through addReplyState. A successful reply reloads the comments.
     */
    private fun addReply(reply: String, parentId: Int) {
        setState { copy(addReplyState = addReplyState.copy(isLoading = true, isError = false, error = null, isSuccess = false)) }
        handleUseCaseResult(
            { addReplyToBannerUC(bannerId, reply, parentId) },
            {
                setState { copy(addReplyState = addReplyState.copy(isLoading = false, isError = false, error = null, isSuccess = true)) }
                getComments()
            },
            { message ->
                setState { copy(addReplyState = addReplyState.copy(isLoading = false, isError = true, error = message, isSuccess = false)) }
            }
        )
    }

    /**
     * Uses its own coroutine on Dispatchers.IO instead of handleUseCaseResult, because the success
     * branch needs to chain a second call. An Error result is treated as guest, and any other
     * result variant leaves isGuest unchanged.
     */
    private fun checkIsUserGuest() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = isUserGuestUC()) {
                is UseCaseResult.Success -> {
                    setState { copy(isGuest = result.data) }
                    if (!result.data) {
                        // Profile data is only requested for signed-in users. A guest, or a failed
                        // guest check, never triggers getUserInfo.
                        getUserInfo()
                    }
                }

                is UseCaseResult.Error -> {
                    setState { copy(isGuest = true) }
                }

                else -> {}
            }
        }
    }

    /**
     * Only the profile image is taken from the response. A failure is ignored, so userImage keeps
     * whatever value it had before.
     */
    private fun getUserInfo() {
        handleUseCaseResult(
            { getUserInfoUC() },
            { response ->
                setState {
                    copy(
                        userImage = response.profileImage
                    )
                }
            },
            {}
        )
    }
}
