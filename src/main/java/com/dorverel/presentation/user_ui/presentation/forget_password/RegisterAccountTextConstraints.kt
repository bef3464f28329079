/*
 * Places an element LARGE_MARGIN below registerAccountText and centres it horizontally. Linking
 * start and end to the parent pulls equally from both sides.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class RegisterAccountTextConstraints(
    private val registerAccountText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(registerAccountText.bottom, LARGE_MARGIN)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
