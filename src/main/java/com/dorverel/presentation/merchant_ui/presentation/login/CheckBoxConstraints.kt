/*
 * Returns a ConstrainScope block that places a composable MEDIUM_MARGIN below the given reference
 * and anchors its start and end to the parent, each inset by LARGE_MARGIN.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class CheckBoxConstraints(
    private val checkBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The top follows the reference's bottom, so this item moves down whenever the
            // reference gets taller.
            top.linkTo(checkBox.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start, LARGE_MARGIN)
            end.linkTo(parent.end, LARGE_MARGIN)
        }
    }
}
