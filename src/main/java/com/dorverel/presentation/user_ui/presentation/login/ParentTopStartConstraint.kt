/*
 * A single shared instance pins a child to the parent's top-start corner, inset by MEDIUM_MARGIN
 * from both the top and start edges.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ParentTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, MEDIUM_MARGIN)
    }
}
