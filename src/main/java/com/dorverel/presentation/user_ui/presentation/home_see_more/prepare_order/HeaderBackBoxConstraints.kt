package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Places the element below the back box and aligned to the parent's start.
 */
private fun HeaderBackBoxConstraints(
    backBox: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(backBox.bottom, margin = LARGE_MARGIN)
    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
}
