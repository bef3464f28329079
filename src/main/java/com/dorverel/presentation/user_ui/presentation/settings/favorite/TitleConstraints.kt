/*
 * Places the title 48 dp below the parent's top and MEDIUM_MARGIN past the back box's end edge, so
 * it sits beside the back box.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class TitleConstraints constructor(
    private val backBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = 48.dp)
            start.linkTo(backBox.end, margin = MEDIUM_MARGIN)
        }
    }
}
