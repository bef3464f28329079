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
        setState { copy(isYouTubeShimmerLoading = true) }
        handleUseCaseResult(
            { youtubeBannerUC(bannerId) },
            { response ->
                setState {
                    copy(
                        isYouTubeShimmerLoading = false,
                        isYouTubeShimmerError = false,
                        youtubeBannerItem = response
                    )
                }
            },
            { message ->
                setState {
                    // On failure the previous youtubeBannerItem is kept. errorMessage is shared by
                    // every loader here, so the last failure to arrive overwrites earlier ones.
                    copy(
                        isYouTubeShimmerLoading = false,
                        isYouTubeShimmerError = true,
                        errorMessage = message
                    )
                }
            }
        )
    }

    private fun updateAmountState(updatedAmount: String) {
        setState { copy(amount = updatedAmount) }
    }

    private fun updateComment(comment: String) {
        setState { copy(commentText = comment) }
    }

    private fun getAllChiefs() {
        setState { copy(isAllChiefsShimmerLoading = true) }
        handleUseCaseResult(
            { allChiefsUC() },
            { response ->
                setState {
                    copy(
                        isAllChiefsShimmerLoading = false,
                        isAllChiefsShimmerError = false,
                        chiefList = response
                    )
                }
            },
            { message ->
                setState {
                    copy(
                        isAllChiefsShimmerLoading = false,
                        isAllChiefsShimmerError = true,
                        errorMessage = message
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
                        chiefList = chiefList.toMutableList().apply {
                            // Index must be a valid position in chiefList when the like succeeds,
                            // or this throws. Only the list is copied; the item at that index is
                            // changed in place, and a failed call leaves the like state untouched.
                            this[index].isLiked = true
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
                        chiefList = chiefList.toMutableList().apply {
                            // Same index rule as adding a like: the position must exist in
                            // chiefList when the call succeeds, and a failure changes nothing.
                            this[index].isLiked = false
                        },
                    )
                }
            },
            {}
        )
    }

    private fun requestMoney(amount: String) {
        // The amount is passed on as the raw string from the input field, with no parsing here.
        setState { copy(isLoading = true) }
        handleUseCaseResult(
            { requestMoneyUC(amount) },
            {
                setState { copy(isLoading = false) }
                setEffect {
                    UserBannerUiEffects.ShowAlertDialog(
                        message = R.string.request_sent_successfully
                    )
                }
            },
            { message ->
                setState { copy(isLoading = false, errorMessage = message) }
                setEffect {
                    UserBannerUiEffects.ShowAlertDialog(
                        message = R.string.something_went_wrong
                    )
                }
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
                    setState { copy(showOtpVerificationAlert = true) }
                }
            },
            {}
        )
    }

    private fun dismissOtpVerification() {
        setState { copy(showOtpVerificationAlert = false) }
    }

    private fun getComments() {
        setState { copy(isCommentsShimmerLoading = true) }
        handleUseCaseResult(
            { bannersCommentUC(bannerId) },
            { response ->
                setState {
                    copy(
                        isCommentsShimmerLoading = false,
                        commentList = response,
                        isCommentsShimmerError = false,
                    )
                }
            },
            { message ->
                setState {
                    copy(
                        isCommentsShimmerLoading = false,
                        isCommentsShimmerError = true,
                        errorMessage = message
                    )
                }
            }
        )
    }

    private fun addComment(comment: String) {
        // The comments shimmer is raised while posting, so the list shows as loading until
        // getComments on success, or the error branch, lowers it.
        setState { copy(isCommentsShimmerLoading = true, isLoading = true) }
        handleUseCaseResult(
            { addCommentToBannerUC(comment, bannerId) },
            {
                setState {
                    copy(
                        isCommentsShimmerLoading = false,
                        isLoading = false,
                        isCommentsShimmerError = false,
                        commentText = "",
                    )
                }

                // The post result carries no comment, so the list is reloaded to show the new one.
                getComments()
            },
            { message ->
                setState {
                    // The typed text is cleared on failure too, and the comments error flag stays
                    // false, so only errorMessage records the failure.
                    copy(
                        isCommentsShimmerLoading = false,
                        isLoading = false,
                        isCommentsShimmerError = false,
                        commentText = "",
                        errorMessage = message,
                    )
                }
            }
        )
    }

    private fun addReply(reply: String, parentId: Int) {
        setState { copy(isLoading = true) }
        handleUseCaseResult(
            { addReplyToBannerUC(bannerId, reply, parentId) },
            {
                setState { copy(isLoading = false) }
                // Reloaded for the same reason as after posting a comment: the reply appears only
                // through a fresh fetch.
                getComments()
            },
            { message ->
                setState { copy(isLoading = false, errorMessage = message) }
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
                        userInfo = response
                    )
                }
            },
            {}
        )
    }
}
