/*
 * Places a view MEDIUM_MARGIN below the bottom edge of the given title reference and centres it
 * horizontally within the parent.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BelowTitleConstraints constructor(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(titleText.bottom, margin = MEDIUM_MARGIN)
            // Linking start and end to opposite parent edges is what centres the view; dropping
            // either link pulls it against the remaining edge.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
