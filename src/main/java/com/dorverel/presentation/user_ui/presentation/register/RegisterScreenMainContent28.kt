/*
 * Constrains a ConstraintLayout child to sit just below the register button, SMALL_MARGIN under
 * its bottom edge, and to span the button's width.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class RegisterScreenMainContent28(
    private val registerButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // With both start and end linked to the button's edges, the child is centred between them,
        // each side inset by LARGE_MARGIN.
        scope.start.linkTo(registerButton.start, margin = LARGE_MARGIN)
        scope.top.linkTo(registerButton.bottom, margin = SMALL_MARGIN)
        scope.end.linkTo(registerButton.end, margin = LARGE_MARGIN)
    }
}
