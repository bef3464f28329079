/*
 * Supplies a constraint block that pins an element to the parent's top-end corner, SMALL_MARGIN
 * from both edges.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private inline val TopEndConstraints: ConstrainScope.() -> kotlin.Unit
    get() = {
        top.linkTo(parent.top, SMALL_MARGIN)
        end.linkTo(parent.end, SMALL_MARGIN)
    }
