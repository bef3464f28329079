/*
 * Composable for one branch row in the branches list; it receives the Branch and a callback that
 * takes a place id.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches

import androidx.compose.runtime.Composable

import com.dorverel.data.dtos.user.branches.Branch

@Composable
fun ListItemMoreBranches(
    currentItem: Branch,
    onItemClicked: (place_id: Int) -> Unit
) {
}
