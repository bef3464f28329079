/*
 * Closed set of user actions and navigation requests for the branch statistics screen; actions
 * without data are singleton objects, and the rest carry their data as fields.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import com.dorverel.base.UiEvent

/**
 * Being sealed, every subtype is in this file, so a when over it needs no else branch.
 */
sealed class BranchStatisticsUiEvent: UiEvent() {

    data object OnRefreshScreen: BranchStatisticsUiEvent()

    data object OnClickBack : BranchStatisticsUiEvent()

    data class NavToAllPlaceOffersScreen(val placeName: String) : BranchStatisticsUiEvent()

    data class OnClickOfferForReplacement(val placeId: Long, val index: Int) : BranchStatisticsUiEvent()
    data class NavToAllOffersReplacementsScreen(val placeName: String) : BranchStatisticsUiEvent()

    data class NavToAllPlaceCommentsScreen(val placeName: String) : BranchStatisticsUiEvent()

    /**
     * One retry event per list lets a handler tell which load to repeat.
     */
    data object OnRetryOffersApi : BranchStatisticsUiEvent()
    data object OnRetryCommentsApi : BranchStatisticsUiEvent()
    data object OnRetryReplacementsApi : BranchStatisticsUiEvent()

    data class AddReplyOnComment(val commentId: Int, val reply: String, val placeId: Int) : BranchStatisticsUiEvent()

    data object OnClickFilterByNew : BranchStatisticsUiEvent()
    data object OnClickFilterByOld : BranchStatisticsUiEvent()

    data class OnClickAddLikeOnComment(val placeId: Int, val commentId: Int) : BranchStatisticsUiEvent()

    /**
     * Unlike adding a like, removal carries only the comment id, with no place id.
     */
    data class OnClickRemoveLikeOnComment(val commentId: Int) : BranchStatisticsUiEvent()

}
