/*
 * Positions a view MEDIUM_MARGIN under the given title reference's bottom edge, horizontally
 * centred by linking its start and end to the parent.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BelowTitleConstraints4 constructor(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(titleText.bottom, margin = MEDIUM_MARGIN)
            // Removing either the start or the end link stops the centring and leaves the view
            // aligned to a single parent edge.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
