/*
 * Anchors an element to the parent's top-start corner: 40 dp below the top and MEDIUM_MARGIN in
 * from the start edge, with no end constraint.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ConstrainTopStartMargin : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 40.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = MEDIUM_MARGIN)
    }
}
