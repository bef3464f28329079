/*
 * Supplies the branches footer as a lazy-list item body, forwarding to BottomSection with the
 * "branches" tag and the branch count; the item scope is unused.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse

private class BranchesBottomSection(
    private val isBranchesExpanded: MutableState<Boolean>,
    private val delegate: PlaceDetailsScreenDelegate,
    private val branches: PlaceBranchesResponse
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Passes the MutableState itself rather than its value, so any write through it reaches
        // the caller's expanded flag.
        BottomSection(
            isExpanded = isBranchesExpanded,
            tag = "branches",
            delegate = delegate,
            items = branches.branch.size
        )
    }
}
