/*
 * Constraint block pinning an element to the parent's top-end corner, a medium margin down from
 * the top and a large margin in from the end.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ParentTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top, MEDIUM_MARGIN)
        end.linkTo(parent.end, LARGE_MARGIN)
    }
}
