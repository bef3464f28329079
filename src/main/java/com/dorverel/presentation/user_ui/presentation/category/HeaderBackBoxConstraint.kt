/*
 * Builds a constrain block that puts an element 40.dp below the parent's top, after backBox.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class HeaderBackBoxConstraint(
    private val backBox: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 40.dp)
            // Linking both start and end spans the element between backBox and the parent's end,
            // SMALL_MARGIN from each, and by default centers it there.
            start.linkTo(backBox.end, margin = SMALL_MARGIN)
            end.linkTo(parent.end, margin = SMALL_MARGIN)
        }
    }
}
