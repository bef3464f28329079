/*
 * Positions an element directly under the referenced favorite button with no gap. Because both its
 * start and end edges are linked to the button's edges, the element is centred horizontally under
 * the button.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class FavoriteButtonConstraints(
    private val favoriteButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(favoriteButton.bottom)
            end.linkTo(favoriteButton.end)
            start.linkTo(favoriteButton.start)
        }
    }
}
