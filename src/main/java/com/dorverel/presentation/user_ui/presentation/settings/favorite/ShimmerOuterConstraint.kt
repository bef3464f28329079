/*
 * Pins the outer shimmer container MEDIUM_MARGIN below the parent's top and SMALL_MARGIN from its
 * start, leaving end and bottom unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal val ShimmerOuterConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, MEDIUM_MARGIN)
    start.linkTo(parent.start, SMALL_MARGIN)
}
