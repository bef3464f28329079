package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC
import com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC
import kotlinx.coroutines.Job
import javax.inject.Inject

/**
 * Screen state for one place, keyed by placeId.
 */
class UserPlaceDetailsVM @Inject constructor(
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    private val getPlaceRatingUC: GetPlaceRatingUC,
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val getUserInfoUC: GetUserInfoUC,
    private val getMenuItemOptionsUC: GetMenuItemOptionsUC,
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    private val getPlaceBranchesUC: GetPlaceBranchesUC,
    private val filterCommentsNewUC: FilterCommentsNewUC,
    private val filerCommentsOldUC: FilerCommentsOldUC,
    private val likeCommentUC: LikeCommentUC,
    private val dislikeCommentUC: DislikeCommentUC,
    private val addReplyUC: AddReplyUC,
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val addPlaceToFavouritesUC: AddPlaceToFavouritesUC,
    private val removePlaceFromFavouritesUC: RemovePlaceFromFavouritesUC,
    private val isUserEditCartUC: IsUserEditCartUC,
    private val userEventsUC: UserEventsUC,
    private val removePlaceMenuDetailsCartUC: RemovePlaceMenuDetailsCartUC,
    private val isBranchBusy: BranchBusyUC,
    val context: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>(savedStateHandle) {

    private var filterCommentsJob: Job? = null
    private var showPlaceCloseJob: Job? = null
    private var showPlaceNotReceiveOrdersErrorJob: Job? = null

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above init
     * for the calls there to see placeId. A missing "place_id" throws IllegalStateException, and
     * the view model is never created.
     */
    val placeId: Int = checkNotNull(savedStateHandle.get<Int>("place_id"))

    /**
     * Every load below starts once, at creation.
     */
    init {
        getPlaceDetails()
        getPlaceRating()
        checkIsUserGuest()
        startCurrentDateTimeCounter()
        getPlaceBranches()
        filterComments()
        createViewPlaceDetailsScreenEvent()
        isBranchListener()
    }

    override fun initialState(): PlaceDetailsState {
        return PlaceDetailsState()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        setState { copy() }
        // onStart runs on every start of the owner, so this check repeats. The menu is fetched
        // only when the place's user has haveMenu equal to 1.
        if (state.placeDetails.place.user.haveMenu == 1) {
            val userId = state.placeDetails.place.user.id
            // An edit to this place's cart always forces a menu reload, even when menu data is
            // already loaded.
            if (isUserEditCartUC.invoke(placeId = placeId))
                getMenuItemsAndCategories(userId, placeId)
            else if (state.allMenuItems.isEmpty() || state.categories.isEmpty())
                getMenuItemsAndCategories(userId, placeId)
        }
    }
}
