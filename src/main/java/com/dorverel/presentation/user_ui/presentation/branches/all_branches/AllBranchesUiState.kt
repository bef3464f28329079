/*
 * Holds the branches screen state: a screen status model and the branch list, which is empty by
 * default. @Parcelize generates the code that writes it to a Parcel.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllBranchesUiState(
    val screenState: StateModel = StateModel(),
    val placeBranches: List<BranchItem> = emptyList(),
) : UiState(), Parcelable
