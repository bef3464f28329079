/*
 * Pins a composable to the parent's top-end corner: MEDIUM_MARGIN in from the end edge and 40.dp
 * down from the top.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        end.linkTo(parent.end, MEDIUM_MARGIN)
        top.linkTo(parent.top, 40.dp)
    }
}
