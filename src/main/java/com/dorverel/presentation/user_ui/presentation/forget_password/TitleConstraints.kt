/*
 * Positions the title BIG_MARGIN below the back button and LARGE_MARGIN in from the parent's start
 * edge. With no end link, the title keeps its own width, and start follows the layout direction.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

class TitleConstraints(
    private val backButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(
                anchor = backButton.bottom,
                margin = BIG_MARGIN
            )
            start.linkTo(
                anchor = parent.start,
                margin = LARGE_MARGIN
            )
        }
    }
}
