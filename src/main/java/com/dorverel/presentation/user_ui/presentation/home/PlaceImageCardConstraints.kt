/*
 * Constraint block, applied as a function value on a ConstrainScope, that puts an element directly
 * below the image card and aligns its end to the parent's end with MEDIUM_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class PlaceImageCardConstraints(
    private val placeImageCard: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(placeImageCard.bottom)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)
        }
    }

}
