/*
 * Positions a composable MEDIUM_MARGIN below the referenced element and anchors both its start and
 * end to the parent, so it sits horizontally between the parent's edges.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class DividerConstraints(private val dividerTopModifier: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(dividerTopModifier.bottom, MEDIUM_MARGIN)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
