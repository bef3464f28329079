/*
 * Constraint block that places an element MEDIUM_MARGIN below the referenced element's bottom edge
 * and links its start and end to the parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class DividerTopConstraints(private val dividerTopModifier: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(dividerTopModifier.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
