/*
 * Overlays a child on the circle image by tying all four of its edges to the image's edges.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class RegisterScreenMainContent6(private val circleImage: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(circleImage.start)
        scope.end.linkTo(circleImage.end)
        scope.top.linkTo(circleImage.top)
        // The bottom margin shrinks the vertical span to the image's height minus SMALL_MARGIN, so
        // the child is centred half that margin above the image's centre.
        scope.bottom.linkTo(circleImage.bottom, margin = SMALL_MARGIN)
    }
}
