/*
 * Reusable constraint block that anchors an element to the parent's bottom edge, lifted by
 * LARGE_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

object BottomStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, LARGE_MARGIN)
        // Linking both start and end to the parent with zero margin centres the element
        // horizontally.
        constrainAs.start.linkTo(constrainAs.parent.start, 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 0.dp)
    }
}
