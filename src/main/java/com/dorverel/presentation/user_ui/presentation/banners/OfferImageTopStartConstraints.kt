/*
 * Anchors a composable SMALL_MARGIN below its parent's top and flush against the offer image's end
 * edge, so unlike OfferImageConstraints the start link has no margin.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class OfferImageTopStartConstraints(
    private val offerImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = SMALL_MARGIN)
        scope.start.linkTo(offerImage.end)
    }
}
