package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

/**
 * A constraint for placing a composable below the forget password text composable,
 * centered horizontally in its parent in a ConstraintLayout.
 *
 * @param forgetPasswordText A reference to the forget password text composable.
 */
internal class ForgetPasswordTextConstraint(
    private val forgetPasswordText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    /**
     * Same layout as QuestionMarkTopConstraint with a different anchor. The element sits
     * LARGE_MARGIN below the text and is centred between the parent's start and end.
     */
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(
            anchor = forgetPasswordText.bottom,
            margin = LARGE_MARGIN
        )
        constrain.start.linkTo(
            anchor = constrain.parent.start
        )
        constrain.end.linkTo(
            anchor = constrain.parent.end
        )
    }
}
