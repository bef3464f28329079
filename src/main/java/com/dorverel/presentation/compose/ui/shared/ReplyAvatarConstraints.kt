/*
 * Places an element just after the user image box, with a SMALL_MARGIN gap.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.Unit

internal class ReplyAvatarConstraints(
    private val userImageBox: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(userImageBox.top)
        // Linking top and bottom to the box's edges centres the element vertically against the
        // box.
        bottom.linkTo(userImageBox.bottom)
        start.linkTo(userImageBox.end, SMALL_MARGIN)
    }
}
