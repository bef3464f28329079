/*
 * Places a composable on its parent's bottom edge and just after the offer image's end edge, with
 * SMALL_MARGIN of space on both links.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class OfferImageConstraints(
    private val offerImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, margin = SMALL_MARGIN)
        scope.start.linkTo(offerImage.end, margin = SMALL_MARGIN)
    }
}
