package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * A constraint for placing a composable over the circle image composable in a ConstraintLayout.
 *
 * @property circleImage A constrained layout reference of the image composable.
 */
internal class CircleImageConstraint(private val circleImage: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * All four edges link to the image, so the element is centred over it. The bottom margin lifts
     * that centre by half of SMALL_MARGIN; a margin m shifts it m/2.
     */
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(
            anchor = circleImage.start
        )
        constrain.end.linkTo(
            anchor = circleImage.end
        )
        constrain.top.linkTo(
            anchor = circleImage.top
        )
        constrain.bottom.linkTo(
            anchor = circleImage.bottom,
            margin = SMALL_MARGIN
        )
    }
}
