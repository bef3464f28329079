/*
 * Declares the callbacks the place details screen uses for comment filtering, likes and replies,
 * favorites, sharing, refreshing and navigation. Implementations decide what each action does.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.ActionBar
import com.dorverel.domain.model.user.place_details.PlaceDetailsData

interface PlaceDetailsScreenDelegate {
    /**
     * Callers that leave out `filterStatus` pass false.
     */
    fun filterComments(placeId: Int, filterStatus: Boolean = false)
    fun addLike(placeId: Int, commentId:Int)
    fun removeLike(commentId:Int)
    fun addReply(parentId:Int,comment:String,placeId: Int)

    fun onClickBack()
    fun navToWallet()
    fun navigateUp()
    fun navToGalleryScreen(galleryType:String)
    fun popBackStack()
    fun refreshScreen()
    fun addToFavorite(placeId: Int)
    fun removeFromFavorite(placeId: Int)
    /**
     * This receives both the tapped action bar item and the place data, so one handler can serve
     * every item.
     */
    fun actionBarClickListener(currentItem: ActionBar, place: PlaceDetailsData)
    fun navToCommentsScreen()
    fun navToOfferDetailsScreen(offerId: Int)
    fun navToBranchDetails(branchId: Int)
    fun onClickSharePlace(placeId: Int)
    fun navToAddCommentScreen(userRate: Int, place: PlaceDetailsData)
    fun navToSeeMoreBranches()
    fun checkIfBranchRecievingOrders()
}
