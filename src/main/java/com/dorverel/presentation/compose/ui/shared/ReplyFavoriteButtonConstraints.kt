/*
 * Puts an element directly below the favourite button.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class ReplyFavoriteButtonConstraints(
    private val favoriteButton: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(favoriteButton.bottom)
        // Linking both start and end to the button's edges centres the element horizontally under
        // it.
        end.linkTo(favoriteButton.end)
        start.linkTo(favoriteButton.start)
    }
}
