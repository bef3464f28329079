/*
 * Constraint block that pins a composable to the parent's top with a medium margin and to its end
 * with a 40dp inset. It holds no state, so one shared object serves every use.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object SelectableCardAnchors :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, MEDIUM_MARGIN)
            end.linkTo(parent.end, 40.dp)
        }
    }
}
