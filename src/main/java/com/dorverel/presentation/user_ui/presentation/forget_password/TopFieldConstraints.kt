/*
 * Pins a composable to the parent's top-start corner, 40.dp below the top and MEDIUM_MARGIN in
 * from the start. This uses the same vertical offset as TopEndConstraints.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object TopFieldConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(anchor = parent.top, margin = 40.dp)
        start.linkTo(anchor = parent.start, margin = MEDIUM_MARGIN)
    }
}
