/*
 * Pins an element to the parent's top-end corner, with a medium top margin and a larger end
 * margin. Because it holds no reference, a single object instance serves every caller.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object TopEndConstraints : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = LARGE_MARGIN)
        }
    }
}
