/*
 * Constraint block that places a composable MEDIUM_MARGIN below the given personal image surface
 * reference.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class PersonalImageSurfaceConstraints(
    private val personalImageSurface: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        top.linkTo(personalImageSurface.bottom, margin = MEDIUM_MARGIN)
        // Linking both start and end to the parent centres the composable horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
