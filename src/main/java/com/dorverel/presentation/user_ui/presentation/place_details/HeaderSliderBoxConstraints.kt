/*
 * Offsets an element's top 260 dp below the slider box's top edge, not its bottom, and links its
 * start and end to the parent's edges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderSliderBoxConstraints(private val sliderBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(sliderBox.top, 260.dp)
            start.linkTo(this.parent.start)
            end.linkTo(this.parent.end)
        }
    }
}
