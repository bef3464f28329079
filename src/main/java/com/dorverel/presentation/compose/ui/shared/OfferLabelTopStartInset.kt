/*
 * Pins an element near the parent's top-start corner, 8 dp in from both edges.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val OfferLabelTopStartInset: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 8.dp)
    start.linkTo(parent.start, margin = 8.dp)
}
