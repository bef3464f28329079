/*
 * A sealed set of UiEvent subtypes for the banners comments screen, so a when over it can cover
 * every case without an else branch.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import com.dorverel.base.UiEvent

sealed class AllBannersCommentsEvents : UiEvent() {

    data object OnClickBack : AllBannersCommentsEvents()

    data object OnSwipeToRefresh : AllBannersCommentsEvents()

    data object Retry : AllBannersCommentsEvents()

    data class OnAddComment(val comment: String) : AllBannersCommentsEvents()

    /**
     * Carries the same text as OnAddComment plus an integer parentId.
     */
    data class OnAddReply(val comment: String, val parentId: Int) : AllBannersCommentsEvents()

}
