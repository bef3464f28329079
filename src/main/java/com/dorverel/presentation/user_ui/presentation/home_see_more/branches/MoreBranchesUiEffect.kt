/*
 * One-shot navigation requests that the branches view model emits and MoreBranchesScreen consumes:
 * go back, or open a branch's details by its place id.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches

import com.dorverel.base.UiEffect

sealed class MoreBranchesUiEffect()  : UiEffect(){
    data object Back : MoreBranchesUiEffect()

    data class NavToBranchDetails(val placeId:Int) : MoreBranchesUiEffect()
}
