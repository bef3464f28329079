/*
 * Constraint block that places an element LARGE_MARGIN below the referenced forget-password text.
 * Both start and end are linked to the parent with no bias set, so the element is centered
 * horizontally.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal class ForgetPasswordTextConstraints(
    private val forgetPasswordText: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(forgetPasswordText.bottom, LARGE_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
