/*
 * Places an element in the parent's top-end corner, MEDIUM_MARGIN from the end and a fixed 40dp
 * from the top.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, MEDIUM_MARGIN)
        constrainAs.top.linkTo(constrainAs.parent.top, 40.dp)
    }
}
