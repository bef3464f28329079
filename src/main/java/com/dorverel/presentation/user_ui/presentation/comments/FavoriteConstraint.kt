/*
 * Places an element directly below favoriteButton; linking both its start and end to the button's
 * edges centers it horizontally under the button.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FavoriteConstraint(
    private val favoriteButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(favoriteButton.bottom)
        constrainAs.end.linkTo(favoriteButton.end)
        constrainAs.start.linkTo(favoriteButton.start)
    }
}
