/*
 * Places an element below the user image box with a SMALL_MARGIN gap, left-aligned with the box's
 * start edge.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.Unit

internal class ReplyTextBelowAvatarConstraints(
    private val userImageBox: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(userImageBox.bottom, SMALL_MARGIN)
        // Only top and start are linked, so the element's width and end position are left
        // unconstrained.
        start.linkTo(userImageBox.start)
    }
}
