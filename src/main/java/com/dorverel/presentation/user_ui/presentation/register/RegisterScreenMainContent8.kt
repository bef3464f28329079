/*
 * Places a child directly under the back button with no gap, centred horizontally across the
 * parent's full width.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RegisterScreenMainContent8(private val backButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(backButton.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
