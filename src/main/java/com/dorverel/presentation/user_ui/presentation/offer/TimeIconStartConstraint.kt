/*
 * Constraint block that top-aligns a composable with the time icon and begins it after the icon's
 * end edge, separated by SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

import kotlin.jvm.internal.Lambda

internal class TimeIconStartConstraint(private val timeIcon: ConstrainedLayoutReference): Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Only the tops are linked, so a taller composable extends below the icon.
        constrainScope.top.linkTo(timeIcon.top)
        constrainScope.start.linkTo(timeIcon.end, SMALL_MARGIN)
    }
}
