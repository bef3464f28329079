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
import com.dorverel.presentation.R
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
     * Throws IllegalStateException when the navigation arguments carry no "banner_id", so this
     * screen can only be opened through a route that supplies the id.
     */
    private val bannerId: Int = checkNotNull(savedStateHandle.get<Int>("banner_id"))

    /**
     * Every section is requested as soon as the ViewModel is created, before any UI event arrives.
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
                // Passes the route pattern with the literal "{banner_id}" placeholder, not the
                // actual id.
                navigateUp(MainUserNavigation.Banners.route + "/{banner_id}")
            }

            UserBannerUIEvents.OnSwipeToRefresh -> refresh()

            is UserBannerUIEvents.UpdateAmountState -> {
                updateAmountState(event.amount)
            }

            is UserBannerUIEvents.AddChiefToFavourite -> {
                addLikeToChief(event.bannerId, event.chiefId, event.index)
            }

            is UserBannerUIEvents.RemoveChiefFromFavourite -> {
                removeLikeToChief(event.bannerId, event.chiefId, event.index)
            }

            is UserBannerUIEvents.OnChiefClicked -> {
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            }

            is UserBannerUIEvents.OnRequestMoney -> {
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
                // Uses this screen's bannerId, not a value from the event.
                navigate(MainUserNavigation.AllBannersCommentsScreen.route + "/" + bannerId)
            }

            is UserBannerUIEvents.OnClickGo -> {
                if (event.isOfferId) {
                    // isOfferId selects the destination: offer details when true, place details
                    // otherwise, with the same id.
                    navigate(MainUserNavigation.OfferDetails.route + "/" + event.id)
                } else {
                    navigate(MainUserNavigation.PlaceDetails.route + "/" + event.id)
                }
            }
        }
    }

    /**
     * Repeats the init loads. Each loader raises and lowers its own shimmer flag, so the sections
     * refresh independently.
     */
    private fun refresh() {
        displayYouTubeBanner(bannerId)
        getAllChiefs()
        getComments()
        checkIsUserGuest()
    }

    private fun displayYouTubeBanner(bannerId: Int) {
        setState { copy(bannerHeaderState = bannerHeaderState.copy(isLoading = true)) }
        handleUseCaseResult(
            { youtubeBannerUC(bannerId) },
            { response ->
                setState {
                    copy(
                        bannerHeaderState = bannerHeaderState.copy(isLoading = false, isError = false),
                        youtubeBanner = response.youtubeBanner
                    )
                }
            },
            { message ->
                setState {
                    // On failure the previous youtubeBanner is kept.
                    copy(
                        bannerHeaderState = bannerHeaderState.copy(isLoading = false, isError = true, error = message)
                    )
                }
            }
        )
    }

    private fun updateAmountState(updatedAmount: String) {
        setState { copy(amountRequested = updatedAmount) }
    }

    private fun updateComment(comment: String) {
        setState { copy(commentText = comment) }
    }

    private fun getAllChiefs() {
        setState { copy(chiefsState = chiefsState.copy(isLoading = true)) }
        handleUseCaseResult(
            { allChiefsUC() },
            { response ->
                setState {
                    copy(
                        chiefsState = chiefsState.copy(isLoading = false, isError = false),
                        chiefs = response.data
                    )
                }
            },
            { message ->
                setState {
                    copy(
                        chiefsState = chiefsState.copy(isLoading = false, isError = true, error = message)
                    )
                }
            }
        )
    }

    private fun addLikeToChief(bannerId: Int, chiefId: Int, index: Int) {
        handleUseCaseResult(
            { addLikeOnChiefUC(bannerId, chiefId) },
            {
                setState {
                    copy(
                        chiefs = chiefs.toMutableList().apply {
                            // Index must be a valid position in chiefs when the like succeeds,
                            // or this throws. The item at that index is replaced by a liked copy,
                            // and a failed call leaves the like state untouched.
                            this[index] = this[index].copy(liked = true)
                        },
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
                        chiefs = chiefs.toMutableList().apply {
                            // Same index rule as adding a like: the position must exist in
                            // chiefs when the call succeeds, and a failure changes nothing.
                            this[index] = this[index].copy(liked = false)
                        },
                    )
                }
            },
            {}
        )
    }

    private fun requestMoney(amount: String) {
        // The amount is passed on as the raw string from the input field, with no parsing here.
        setState { copy(requestMoneyState = requestMoneyState.copy(isLoading = true)) }
        handleUseCaseResult(
            { requestMoneyUC(amount) },
            {
                setState { copy(requestMoneyState = requestMoneyState.copy(isLoading = false, isSuccess = true)) }
                setEffect(RequestMoneySuccessEffect)
            },
            { message ->
                setState { copy(requestMoneyState = requestMoneyState.copy(isLoading = false, isError = true, error = message)) }
                setEffect(RequestMoneyFailureEffect)
            }
        )
    }

    private fun checkIsUserPhoneVerify(amount: String) {
        // Withdrawal is gated on phone verification. An unverified user gets the OTP alert instead
        // of a request, and a failed check does nothing.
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

    private fun getComments() {
        setState { copy(commentsState = commentsState.copy(isLoading = true)) }
        handleUseCaseResult(
            { bannersCommentUC(bannerId) },
            { response ->
                setState {
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = false),
                        comments = response.data.data,
                    )
                }
            },
            { message ->
                setState {
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = true, error = message)
                    )
                }
            }
        )
    }

    private fun addComment(comment: String) {
        // The comments shimmer is raised while posting, so the list shows as loading until
        // getComments on success, or the error branch, lowers it.
        setState { copy(commentsState = commentsState.copy(isLoading = true), addCommentState = addCommentState.copy(isLoading = true)) }
        handleUseCaseResult(
            { addCommentToBannerUC(comment, bannerId) },
            {
                setState {
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = false),
                        addCommentState = addCommentState.copy(isLoading = false),
                        commentText = "",
                    )
                }

                // The post result carries no comment, so the list is reloaded to show the new one.
                getComments()
            },
            { message ->
                setState {
                    // The typed text is cleared on failure too, and the comments error flag stays
                    // false, so only addCommentState records the failure.
                    copy(
                        commentsState = commentsState.copy(isLoading = false, isError = false),
                        addCommentState = addCommentState.copy(isLoading = false, isError = true, error = message),
                        commentText = "",
                    )
                }
            }
        )
    }

    private fun addReply(reply: String, parentId: Int) {
        setState { copy(addReplyState = addReplyState.copy(isLoading = true)) }
        handleUseCaseResult(
            { addReplyToBannerUC(bannerId, reply, parentId) },
            {
                setState { copy(addReplyState = addReplyState.copy(isLoading = false)) }
                // Reloaded for the same reason as after posting a comment: the reply appears only
                // through a fresh fetch.
                getComments()
            },
            { message ->
                setState { copy(addReplyState = addReplyState.copy(isLoading = false, isError = true, error = message)) }
            }
        )
    }

    private fun checkIsUserGuest() {
        // Runs on the IO dispatcher without the shared result helper. An Error is treated as a
        // guest, so guest-only UI is shown instead of user data, and other result variants are
        // ignored.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = isUserGuestUC()) {
                is UseCaseResult.Success -> {
                    setState { copy(isGuest = result.data) }
                    // User info is fetched only for a confirmed non-guest.
                    if (!result.data) {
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
