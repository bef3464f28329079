package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Centres the constrained element over circleImage on both axes.
 */
private class CircleImageConstraints(
    private val circleImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(circleImage.start)
        constrainScope.end.linkTo(circleImage.end)
        constrainScope.top.linkTo(circleImage.top)
        // The bottom margin shrinks the vertical span, shifting it up by SMALL_MARGIN / 2.
        constrainScope.bottom.linkTo(circleImage.bottom, SMALL_MARGIN)
    }
}
