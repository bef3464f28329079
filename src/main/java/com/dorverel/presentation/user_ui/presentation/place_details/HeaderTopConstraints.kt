/*
 * Anchors an element near the parent's top-start corner, like the small-margin variant, but with
 * MEDIUM_MARGIN on the top as well.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object HeaderTopConstraints :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, MEDIUM_MARGIN)
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }
}
