/*
 * A constraint block that links all four edges of an element to the parent, which centers the
 * element without stretching it.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope

private val LandscapeScreenEdgesLink: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
