/*
 * Pins an element's top to the parent's top with SMALL_MARGIN and its start to the offer image's
 * end.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class OfferImageConstraints(val offerImage: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = SMALL_MARGIN)
        // This link has no margin, so the element sits flush against the image, unlike the inset
        // top edge.
        constrainAs.start.linkTo(offerImage.end)
    }
}
