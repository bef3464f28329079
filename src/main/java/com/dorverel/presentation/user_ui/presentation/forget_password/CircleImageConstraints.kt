/*
 * Overlays a composable on the referenced circle image by linking its start, end and top to the
 * same edges of the image.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CircleImageConstraints(
    private val circleImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        start.linkTo(circleImage.start)
        end.linkTo(circleImage.end)
        top.linkTo(circleImage.top)
        // The bottom edge is kept SMALL_MARGIN off the image's bottom, so the content sits
        // slightly above it.
        bottom.linkTo(circleImage.bottom, SMALL_MARGIN)
    }
}
