package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BackButtonConstraints(
    private val backButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * backButton is the anchor above the element. The element is centred horizontally in the
     * parent, with no top margin.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(backButton.bottom)
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
    }
}
