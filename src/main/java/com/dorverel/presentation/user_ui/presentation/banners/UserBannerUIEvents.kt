/*
 * Defines the closed set of user actions the banners screen can send, each a UiEvent subtype;
 * because the class is sealed, a `when` over it can be exhaustive, so adding a case breaks every
 * exhaustive handler until it covers it. Data classes carry payloads, while data objects are
 * payload-free singletons compared by identity.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEvent

sealed class UserBannerUIEvents : UiEvent() {
    data class AddChiefToFavourite(
        val bannerId: Int,
        val chiefId: Int,
        val index: Int
    ) : UserBannerUIEvents()

    data class RemoveChiefFromFavourite(
        val bannerId: Int,
        val chiefId: Int,
        val index: Int
    ) : UserBannerUIEvents()

    data class OnClickGo(val isOfferId: Boolean, val id: Int) : UserBannerUIEvents()

    data object NavigateToWallet : UserBannerUIEvents()

    data object NavigateToAllCommentsScreen : UserBannerUIEvents()

    data object OnDismissVerifyPhoneBottomSheet : UserBannerUIEvents()

    data object OnCLickVerifyPhoneNumber : UserBannerUIEvents()

    data object OnSwipeToRefresh : UserBannerUIEvents()

    data class OnChiefClicked(val placeId:Int) : UserBannerUIEvents()

    data object OnClickBack : UserBannerUIEvents()

    /**
     * The amount arrives as raw text, so any parsing or validation falls to whoever handles this
     * event.
     */
    data class OnRequestMoney(val amount:String) : UserBannerUIEvents()

    data class UpdateAmountState(val amount: String) : UserBannerUIEvents()

    data class AddComment(val comment: String) : UserBannerUIEvents()

    data class UpdateCommentText(val comment: String) : UserBannerUIEvents()

    data class AddReply(val reply: String, val parentId:Int) : UserBannerUIEvents()
}
