/*
 * User actions the branches screen sends to its view model: going back, retrying or refreshing,
 * and choosing a branch by place id.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches

import com.dorverel.base.UiEvent

sealed class MoreBranchesEvent : UiEvent() {

    data object OnClickBack : MoreBranchesEvent()

    data object OnRetryOrRefreshAction : MoreBranchesEvent()

    data class OnBranchClick(val placeId:Int) : MoreBranchesEvent()
}
