/*
 * Centers an item over circleImage, linking all four edges to the same edges of that reference.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class CircleImageConstraints(private val circleImage: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(anchor = circleImage.start)
            end.linkTo(anchor = circleImage.end)
            top.linkTo(anchor = circleImage.top)
            // Only the bottom link has a margin, so the centered span ends SMALL_MARGIN above
            // circleImage's bottom.
            bottom.linkTo(anchor = circleImage.bottom, margin = SMALL_MARGIN)
        }
    }
}
