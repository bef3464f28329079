/*
 * Defines the closed set of UiEvent values: going back, refreshing, and a branch click carrying
 * its Int id.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import com.dorverel.base.UiEvent

sealed class AllBranchesEvents: UiEvent() {
    data object OnBackClick: AllBranchesEvents()
    data object OnRefresh: AllBranchesEvents()
    data class OnClickBranch(val branchId: Int): AllBranchesEvents()
}
