/*
 * Immutable state for the branches screen: screenState picks the loading, error or success layout,
 * and placeBranches holds the fetched branches. The defaults start a new state as Idle with an
 * empty response.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches

import com.dorverel.base.UiState
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.presentation.compose.ui.shared.FormState

data class MoreBranchesUiState(

    val screenState: FormState = FormState.Idle,

    val placeBranches: PlaceBranchesResponse = PlaceBranchesResponse(),

) : UiState()
