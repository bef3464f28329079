/*
 * Pins an element to the parent's bottom-end corner, 4 dp in from both edges.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val OfferLabelBottomEnd: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = 4.dp)
    end.linkTo(parent.end, margin = 4.dp)
}
