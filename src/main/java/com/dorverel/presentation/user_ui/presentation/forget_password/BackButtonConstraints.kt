/*
 * Places an element BIG_MARGIN below backButton and LARGE_MARGIN in from the parent's start edge;
 * with no end link it stays on the start side instead of being centred.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal class BackButtonConstraints(
    private val backButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(backButton.bottom, BIG_MARGIN)
        constrainScope.start.linkTo(constrainScope.parent.start,LARGE_MARGIN)
    }
}
