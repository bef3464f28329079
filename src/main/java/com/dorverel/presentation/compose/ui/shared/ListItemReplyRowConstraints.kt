/*
 * Stateless constraint block, so one shared instance suffices; it anchors an element LARGE_MARGIN
 * from the parent's start and MEDIUM_MARGIN below its top.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ListItemReplyRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, LARGE_MARGIN)
            top.linkTo(parent.top, MEDIUM_MARGIN)
        }
    }
}
