package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * A constraint for configuring the relationship between a composable
 * representing question mark end text with the composable element
 * representing a question mark text in a ConstraintLayout.
 *
 * @param questionMarkText constrained layout reference of the question mark text.
 */
internal class QuestionMarkTextEndConstraint(
    private val questionMarkText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    /**
     * This mirrors QuestionMarkTextConstraint. Top and bottom links centre the element vertically
     * on the text, but it sits after the text, SMALL_MARGIN from its end.
     */
    override fun invoke(constrain: ConstrainScope) {
        constrain.bottom.linkTo(
            anchor = questionMarkText.bottom
        )
        constrain.top.linkTo(
            anchor = questionMarkText.top
        )
        constrain.start.linkTo(
            anchor = questionMarkText.end,
            margin = SMALL_MARGIN
        )
    }
}
