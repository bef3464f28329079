/*
 * Anchors an element LARGE_MARGIN above the parent's bottom and ends it where the question mark
 * reference starts.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

class QuestionMarkEndConstraints(private val questionMarkText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, LARGE_MARGIN)
        // Zero margin makes the element sit directly against the reference's start side.
        constrainAs.end.linkTo(questionMarkText.start, 0.dp)
    }
}
