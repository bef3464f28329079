/*
 * Supplies a constraint block that places a composable LARGE_MARGIN below the firstDivider
 * reference. Linking both its start and its end to the parent's edges centers it horizontally in
 * the parent.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class FirstDividerConstraints(
    private val firstDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(firstDivider.bottom, margin = LARGE_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
