/*
 * Places an element MEDIUM_MARGIN below the given reference and centres it horizontally in the
 * parent.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class ForgetPasswordTextConstraints(private val forgetPasswordText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only the top is tied to the reference, so the vertical position follows it while the
        // horizontal position comes from the parent.
        constrainAs.top.linkTo(forgetPasswordText.bottom, MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 0.dp)
    }
}
