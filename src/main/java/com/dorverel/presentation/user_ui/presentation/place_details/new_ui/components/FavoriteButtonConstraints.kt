/*
 * Attaches a child directly under the favorite button with no gap, linking both its start and end
 * to the button's edges so it is centred on the button's horizontal span.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class FavoriteButtonConstraints(
    private val favoriteButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(favoriteButton.bottom)
            end.linkTo(favoriteButton.end)
            start.linkTo(favoriteButton.start)
        }
    }
}
