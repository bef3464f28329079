/*
 * Stateless constraint block pinning a composable to its parent's top-start corner, 40 dp from the
 * top and MEDIUM_MARGIN from the start.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ParentTopStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        top.linkTo(parent.top, margin = 40.dp)
        start.linkTo(parent.start, margin = MEDIUM_MARGIN)
    }
}
