/*
 * Defines the closed set of actions the place-details screen can emit: taps, tab and category
 * choices, retries of single loads, cart and quantity changes, and selections inside a menu item's
 * options view. The class is sealed, so a `when` over UserPlaceDetailsEvent can cover every case
 * without an else branch, and adding a subclass makes such exhaustive matches fail to compile
 * until the new case is handled. Actions without a payload are data objects, which are singletons
 * with a readable toString. Actions that need ids or values are data classes, so two events with
 * equal fields compare equal.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.util.ActiveTab

sealed class UserPlaceDetailsEvent : UiEvent() {

    data object OnClickBack : UserPlaceDetailsEvent()

    data class OnClickOffer(val offerId: Int) : UserPlaceDetailsEvent()

    data object OnClickFavorite : UserPlaceDetailsEvent()

    data object OnClickShare : UserPlaceDetailsEvent()

    data object OnClickRatePlace : UserPlaceDetailsEvent()

    /**
     * Carries the whole CommentData alongside placeId and commentId as independent fields, and
     * nothing here checks that commentId agrees with the comment's own data.
     */
    data class OnClickLoveComment(
        val comment: CommentData,
        val placeId: Int,
        val commentId: Int,
    ) : UserPlaceDetailsEvent()

    /**
     * Adding a like to a reply takes both place and comment ids, while removing one takes only the
     * comment id.
     */
    data class AddLikeToReply(
        val placeId: Int,
        val commentId: Int,
    ) : UserPlaceDetailsEvent()

    data class RemoveLikeToReply(
        val commentId: Int,
    ) : UserPlaceDetailsEvent()

    data class OnSelectTab(val tab: ActiveTab) : UserPlaceDetailsEvent()

    data class OnClickCategory(val category: CategoryItem) : UserPlaceDetailsEvent()

    /**
     * Each retry object names exactly one load, so a handler can tell which single request to
     * repeat.
     */
    data object OnRetryCallPlaceBranches : UserPlaceDetailsEvent()

    data object OnRetryCallPlaceReviews : UserPlaceDetailsEvent()

    data object OnRetryCallMenuItemsAndCategories : UserPlaceDetailsEvent()

    data object OnRetryCallPlaceDetails : UserPlaceDetailsEvent()

    data object OnRetryCallComments : UserPlaceDetailsEvent()

    data object OnClickLogin : UserPlaceDetailsEvent()

    data object OnDismissLoginDialog : UserPlaceDetailsEvent()

    /**
     * Quantity changes identify the menu item only by itemId, and the size of the step is not part
     * of the event.
     */
    data class OnMenuItemQtyIncreased(
        val itemId: Int
    ) : UserPlaceDetailsEvent()

    data class OnMenuItemQtyDecreased(
        val itemId: Int
    ) : UserPlaceDetailsEvent()

    /**
     * actionType is a plain String, so any value compiles and its meaning rests entirely on the
     * code that reads it.
     */
    data class OnReplyTextStateChanged(
        val actionType: String,
        val commentId: Int,
    ) : UserPlaceDetailsEvent()

    /**
     * Holds the reply text in comment, the comment being answered in parentId, and the place in
     * placeId.
     */
    data class OnCLickSendReplyOnComment(
        val parentId: Int,
        val comment: String,
        val placeId: Int,
    ) : UserPlaceDetailsEvent()

    data object ShowBusyPopup : UserPlaceDetailsEvent()

    data object OnClickExpandPlaceWorkingHours : UserPlaceDetailsEvent()

    // Place details menu item options - start
    data object OnClickAddCurrentMenuItemOptionsToCart : UserPlaceDetailsEvent()

    data object OnDismissCloseMenuItemOptionsView : UserPlaceDetailsEvent()

    data object OnConfirmCloseMenuItemOptionsView : UserPlaceDetailsEvent()

    data object OnCloseMenuItemOptionsView : UserPlaceDetailsEvent()

    data object OnCloseMenuDialog : UserPlaceDetailsEvent()

    /**
     * These quantity events carry no item id, so their target has to come from state held by
     * whoever handles them.
     */
    data object OnDecreaseCurrentMenuItemOptionsQty : UserPlaceDetailsEvent()

    data object OnIncreaseCurrentMenuItemOptionsQty : UserPlaceDetailsEvent()

    data object OnClickPay : UserPlaceDetailsEvent()

    data object OnClickClearCart : UserPlaceDetailsEvent()

    data object OnConfirmClearCartDialog : UserPlaceDetailsEvent()

    data object OnDismissClearCartDialog : UserPlaceDetailsEvent()

    data class OnClickMenuItem(val menuItem: MenuItem) : UserPlaceDetailsEvent()

    data class OnClickAddMenuItem(val menuItem: MenuItem) : UserPlaceDetailsEvent()

    /**
     * Pick events address a choice by optionId plus itemOptionId, and the SubItem variants add
     * subItemId to reach an option nested under a sub-item.
     */
    data class OnSelectOptionPickItem(
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnSelectSubItemOptionPickItem(
        val subItemId: Int,
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    /**
     * Additions come in with-quantity and without-quantity variants, and only the with-quantity
     * kind has matching increase and decrease events.
     */
    data class OnSelectOptionAdditionWithQuantityItem(
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnSelectOptionAdditionWithoutQuantityItem(
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnIncreaseOptionAdditionWithQuantityItem(
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnDecreaseOptionAdditionWithQuantityItem(
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnSelectSubItemOptionAdditionWithoutQuantityItem(
        val subItemId: Int,
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnSelectSubItemOptionAdditionWithQuantityItem(
        val subItemId: Int,
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnIncreaseSubItemOptionAdditionWithQuantityItem(
        val subItemId: Int,
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    data class OnDecreaseSubItemOptionAdditionWithQuantityItem(
        val subItemId: Int,
        val optionId: Int,
        val itemOptionId: Int
    ) : UserPlaceDetailsEvent()

    /**
     * The note arrives as its full current text rather than as a change.
     */
    data class OnChangeNote(val note: String) : UserPlaceDetailsEvent()
    // Place details menu item options - End

    data class OnClickBranch(val branchId: Int) : UserPlaceDetailsEvent()

    //expanded Branches
    data object OnClickExpandBranches : UserPlaceDetailsEvent()
    data object OnClickExpandBranchesToNextScreen : UserPlaceDetailsEvent()

    //expanded Comments
    data object OnClickExpandComments : UserPlaceDetailsEvent()
    data object OnClickExpandCommentsToNextScreen : UserPlaceDetailsEvent()

    //expanded Offers
    data object OnClickExpandOffers : UserPlaceDetailsEvent()
    data object OnClickExpandOffersToNextScreen : UserPlaceDetailsEvent()

    /**
     * A single Boolean picks the comment filter, where true means filter by new and false selects
     * the other state.
     */
    data class OnCLickFilterCommentButton(val isFilterByNew: Boolean) : UserPlaceDetailsEvent()

    /**
     * PlaceDetailsActionBar needs no import because it is declared in this same package.
     */
    data class OnCLickActionBarItem(val actionBarItem: PlaceDetailsActionBar) : UserPlaceDetailsEvent()

}
