/*
 * Places an element 8 dp in from the parent's top and start edges, the same constraints as the
 * Inset block.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val OfferLabelTopStartSmall: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 8.dp)
    start.linkTo(parent.start, margin = 8.dp)
}
