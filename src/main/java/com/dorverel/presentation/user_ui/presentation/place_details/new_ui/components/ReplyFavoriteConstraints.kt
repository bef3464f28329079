/*
 * Stacks an element directly under a referenced favorite button. Its start and end are tied to the
 * button's edges, so it is centred on the button horizontally.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ReplyFavoriteConstraints(private val favoriteButton: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // There is no margin here, so the element touches the button's bottom edge.
        constraints.top.linkTo(anchor = favoriteButton.bottom)
        constraints.end.linkTo(anchor = favoriteButton.end)
        constraints.start.linkTo(anchor = favoriteButton.start)
    }
}
