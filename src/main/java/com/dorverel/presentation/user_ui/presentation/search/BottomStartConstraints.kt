/*
 * Pins an element's bottom to the parent's bottom and its start to the given offer image's end,
 * both inset by SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class BottomStartConstraints(val offerImage: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    /**
     * The offerImage reference must belong to the same ConstraintLayout as the element being
     * constrained.
     */
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = SMALL_MARGIN)
        constrainAs.start.linkTo(offerImage.end, margin = SMALL_MARGIN)
    }
}
