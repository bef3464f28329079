/*
 * Supplies a constraint block that pins an element to the parent's bottom-end corner, inset by
 * SMALL_MARGIN on both edges.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private inline val BottomEndConstraints: ConstrainScope.() -> kotlin.Unit
    get() = {
        bottom.linkTo(parent.bottom, SMALL_MARGIN)
        end.linkTo(parent.end, SMALL_MARGIN)
    }
