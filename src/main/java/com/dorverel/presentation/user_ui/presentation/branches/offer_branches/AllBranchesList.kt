/*
 * Draws the branch screen as one lazy column: a header row first, then one row per entry in
 * state.placeBranches.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorverel.presentation.compose.ui.shared.getSdp

@Composable
internal fun AllBranchesList(state: AllBranchesUiState, viewModel: AllBranchesViewModel) {
    LazyColumn(
        modifier = Modifier
            .padding(top = getSdp(16))
            .fillMaxSize()
    ) {

        item {
            // The header and every row send their events to the same viewModel.onEvent handler.
            AllBranchesHeader(onEvent = viewModel::onEvent)
        }

        // No key is given, so rows are tracked by position. An empty placeBranches list shows only
        // the header.
        items(
            items = state.placeBranches
        ) { item ->
            BranchItem(branch = item, onEvent = viewModel::onEvent)
        }
    }
}
