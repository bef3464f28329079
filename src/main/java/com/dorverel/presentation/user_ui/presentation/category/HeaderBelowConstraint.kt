/*
 * Constraint callable that places content below the header and between the parent's side edges.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint factory for positioning content 220dp below the header's top.
 */
private class HeaderBelowConstraint(
    private val header: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The offset is measured from the header's top, not its bottom, so the content starts
        // 220dp down whatever the header's height.
        top.linkTo(header.top, margin = 220.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
