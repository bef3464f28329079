/*
 * Holds the branches screen state: a shared StateModel for loading, error and success flags plus
 * the branch list, both defaulting to empty and parcelable for saved state.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllBranchesUiState(
    val screenState: StateModel = StateModel(),
    val placeBranches: List<PlacesItem> = emptyList()
) : UiState(), Parcelable
