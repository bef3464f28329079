/*
 * Aligns an element's top with timeIcon's top and starts it SMALL_MARGIN after timeIcon's end, so
 * it follows the icon on the same line. Its bottom and end stay unlinked.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class TimeIconConstraints(private val timeIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(timeIcon.top)
            start.linkTo(timeIcon.end, margin = SMALL_MARGIN)
        }
    }
}
