/*
 * Places an element directly below the referenced favorite button, with its start and end pinned
 * to the button's edges so it lines up horizontally with the button.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ListItemCommentFavoriteButtonConstraints(
    private val favoriteButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(favoriteButton.bottom)
        constrainScope.end.linkTo(favoriteButton.end)
        constrainScope.start.linkTo(favoriteButton.start)
    }

}
