/*
 * Applies the same rules as BelowTitleConstraints: the view goes MEDIUM_MARGIN below the title
 * reference's bottom and is centred horizontally in the parent.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BelowTitleConstraints2 constructor(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(titleText.bottom, margin = MEDIUM_MARGIN)
            // Both horizontal links are needed for centring; keeping only one pins the view to
            // that parent edge.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
