package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A constraint for placing a composable element before the question mark text,
 * linking its end to the start of the question mark text and aligning its top
 * and bottom with it in a ConstraintLayout.
 *
 * @param questionMarkText constrained layout reference of the question mark text.
 */
internal class QuestionMarkTextConstraint(
    private val questionMarkText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Linking both top and bottom to the text's edges centres this element vertically on it. Only
     * the end is linked horizontally, so it always ends where the text starts.
     */
    override fun invoke(constrain: ConstrainScope) {
        constrain.bottom.linkTo(
            anchor = questionMarkText.bottom
        )
        constrain.top.linkTo(
            anchor = questionMarkText.top
        )
        constrain.end.linkTo(
            anchor = questionMarkText.start
        )
    }
}
