/*
 * Places the title below the back box with a large gap. It shares the back box's start inset, so
 * the left edges of the title and the button line up.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class TitleConstraint(private val backBox: ConstrainedLayoutReference) :
    ConstrainScope.() -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(backBox.bottom, margin = LARGE_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
