/*
 * A single stateless constraint block that pins a child to the parent's top-end corner, inset by a
 * medium margin from both the top and end edges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object HeaderTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)
        }
    }
}
