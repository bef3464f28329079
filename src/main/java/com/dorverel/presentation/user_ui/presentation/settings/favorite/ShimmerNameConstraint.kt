/*
 * Aligns a shimmer placeholder's top with imageBox's top and its start with imageBox's end, each
 * offset by SMALL_MARGIN, leaving bottom and end unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class ShimmerNameConstraint(private val imageBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(imageBox.top, SMALL_MARGIN)
            start.linkTo(imageBox.end, SMALL_MARGIN)
        }
    }
}
