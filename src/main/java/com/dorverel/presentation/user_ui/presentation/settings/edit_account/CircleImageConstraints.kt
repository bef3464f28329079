/*
 * Pins an element to all four edges of a referenced circle image so that it overlays that image.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class CircleImageConstraints(
    private val circleImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(circleImage.start)
        constrain.end.linkTo(circleImage.end)
        constrain.top.linkTo(circleImage.top)
        // Only the bottom link carries a margin, so the overlay's lower edge sits SMALL_MARGIN
        // above the image's bottom.
        constrain.bottom.linkTo(circleImage.bottom, SMALL_MARGIN)
    }
}
