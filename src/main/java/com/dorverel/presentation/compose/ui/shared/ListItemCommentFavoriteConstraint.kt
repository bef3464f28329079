/*
 * Places a composable directly under the given reference, with no gap, and links its start and end
 * to that reference's start and end.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ListItemCommentFavoriteConstraint(
    private val favoriteButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = favoriteButton.bottom)
            // Linking both start and end to the reference centres the item horizontally on it.
            end.linkTo(anchor = favoriteButton.end)
            start.linkTo(anchor = favoriteButton.start)
        }
    }
}
