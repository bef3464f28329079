package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RegisterScreenMainContent8(private val backButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Sits directly below backButton with no gap. Linking both start and end to the parent centres
     * it horizontally.
     */
    override fun invoke(constraintSet: ConstrainScope) {
        constraintSet.top.linkTo(backButton.bottom)
        constraintSet.start.linkTo(constraintSet.parent.start)
        constraintSet.end.linkTo(constraintSet.parent.end)
    }
}
