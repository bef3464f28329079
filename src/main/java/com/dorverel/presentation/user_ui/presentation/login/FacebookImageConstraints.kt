/*
 * Supplies a constraint block that places a composable MEDIUM_MARGIN below the facebookImage
 * reference. Linking both its start and its end to the parent's edges centers it horizontally in
 * the parent.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class FacebookImageConstraints(
    private val facebookImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(facebookImage.bottom, margin = MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
