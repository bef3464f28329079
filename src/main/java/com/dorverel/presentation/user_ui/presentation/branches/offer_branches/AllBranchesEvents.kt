/*
 * User actions on the branch list screen, handled as AllBranchesEvents subtypes by the view
 * model's onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import com.dorverel.base.UiEvent

sealed class AllBranchesEvents : UiEvent() {
    data object OnBackClick : AllBranchesEvents()

    data object OnRefresh : AllBranchesEvents()

    data class OnClickBranch(val branchId: Int) : AllBranchesEvents()
}
