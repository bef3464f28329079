/*
 * A stateless singleton that anchors an element near the parent's top-start corner, with the top
 * inset by SMALL_MARGIN and the start by MEDIUM_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal object HeaderSmallMarginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, SMALL_MARGIN)
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }
}
