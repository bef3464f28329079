/*
 * Pins the back box near the parent's top-start corner, 40 dp below the top edge and MEDIUM_MARGIN
 * in from the start edge.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object BackBoxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The title's top offset in TitleConstraints is 48 dp, so the back box's top edge sits
            // 8 dp higher than the title's.
            top.linkTo(parent.top, margin = 40.dp)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
