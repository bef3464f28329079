/*
 * Supplies a constraint block for a ConstraintLayout child that anchors it MEDIUM_MARGIN from the
 * parent's start edge and SMALL_MARGIN below the back-arrow box.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class ProfileBackArrowConstraints(
    private val backArrowBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, MEDIUM_MARGIN)
            // The vertical position depends on backArrowBox, so that reference must belong to the
            // same ConstraintLayout as the constrained child.
            top.linkTo(backArrowBox.bottom, SMALL_MARGIN)
        }
    }
}
