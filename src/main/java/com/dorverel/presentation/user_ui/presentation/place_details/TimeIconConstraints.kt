/*
 * Aligns a composable's top with timeIcon's top and starts it SMALL_MARGIN after timeIcon's end,
 * placing it beside the icon on the same line.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class TimeIconConstraints(private val timeIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(timeIcon.top)
            start.linkTo(timeIcon.end, SMALL_MARGIN)
        }
    }
}
