/*
 * Draws the branches screen as one lazy column: a header row first, then one BranchItem row for
 * each entry of state.placeBranches. Both the header and the rows send their user events to the
 * view model's onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorverel.presentation.compose.ui.shared.getSdp

@Composable
internal fun AllBranchesList(
    state: AllBranchesUiState,
    viewModel: AllBranchesViewModel
) {
    LazyColumn(
        modifier = Modifier
            .padding(top = getSdp(16))
            .fillMaxSize()
    ) {
        item {
            AllBranchesHeader(onEvent = viewModel::onEvent)
        }

        // An empty placeBranches list leaves only the header row.
        items(state.placeBranches) { branch ->
            BranchItem(
                branch = branch,
                onEvent = viewModel::onEvent
            )
        }
    }
}
