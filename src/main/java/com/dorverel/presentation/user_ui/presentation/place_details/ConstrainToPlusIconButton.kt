/*
 * Places an element level with a given button by linking its top and bottom to the button's edges,
 * while start and end link to the parent so it stays horizontally centered.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToPlusIconButton(private val plusIconButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(plusIconButton.top)
            bottom.linkTo(plusIconButton.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
