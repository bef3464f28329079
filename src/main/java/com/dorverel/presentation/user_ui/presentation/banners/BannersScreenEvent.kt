/*
 * Closed set of user actions on the banners screen, each a UiEvent subtype. Actions that carry no
 * data are data objects, and the rest are data classes holding the ids or text they need. The
 * callback classes in this package build these events and pass them to BannersVM.onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.Stable
import com.dorverel.base.UiEvent

@Stable
sealed class BannersScreenEvent : UiEvent() {
    @Stable
    data object OnCLickSeeMoreComments : BannersScreenEvent()

    @Stable
    data class OnSwipeToRefresh(val bannerId: Int, val type: String) : BannersScreenEvent()

    @Stable
    data class OnAddComment(val bannerId: Int, val comment: String) : BannersScreenEvent()

    @Stable
    data class OnChiefClicked(val placeId: Int) : BannersScreenEvent()

    @Stable
    data object OnClickBack : BannersScreenEvent()

    @Stable
    data class OnLikedOnChief(val bannerId: Int, val chiefId: Int) : BannersScreenEvent()

    /**
     * The field order is chiefId then bannerId, the reverse of OnLikedOnChief, so positional
     * construction must follow this order.
     */
    @Stable
    data class OnDislikeOnChief(val chiefId: Int, val bannerId: Int) : BannersScreenEvent()

    @Stable
    data class OnAddReply(val bannerId: Int, val comment: String, val parentId: Int) : BannersScreenEvent()

    @Stable
    data object OnCLickVerifyPhoneNumber : BannersScreenEvent()

    @Stable
    data object OnDismissVerifyPhoneBottomSheet : BannersScreenEvent()

    @Stable
    data class OnRequestMoney(val amount : String): BannersScreenEvent()

    @Stable
    data class OnGoButtonClicked(
        val isOfferId: Boolean,
        val id: Int
    ): BannersScreenEvent()

}
