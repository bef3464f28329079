/*
 * A stateless constraint block, shared as a single object, that pins a composable to the parent's
 * top-end corner, inset by MEDIUM_MARGIN from both edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object ParentEdgesConstraints : (ConstrainScope) -> Unit{
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)
        }
    }
}
