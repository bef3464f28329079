package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

/**
 * A constraint for configuring the relationship between a composable element
 * representing a question mark and its top constraint in a ConstraintLayout.
 *
 * @property questionMarkTopModifier The reference to the composable element representing the top of the question mark.
 */
internal class QuestionMarkTopConstraint(private val questionMarkTopModifier: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Sits LARGE_MARGIN below the referenced element. Linking both start and end to the parent
     * centres it horizontally instead of aligning it to one edge.
     */
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(
            anchor = questionMarkTopModifier.bottom,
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
