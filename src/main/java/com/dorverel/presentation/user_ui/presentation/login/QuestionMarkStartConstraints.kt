/*
 * Anchors an element LARGE_MARGIN above the parent's bottom and starts it SMALL_MARGIN after the
 * end of the given reference.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class QuestionMarkStartConstraints(private val questionMarkText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Using the same LARGE_MARGIN bottom offset as QuestionMarkEndConstraints keeps both
        // neighbours level at the bottom.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, LARGE_MARGIN)
        constrainAs.start.linkTo(questionMarkText.end, SMALL_MARGIN)
    }
}
