/*
 * Places an element 8 dp from the parent's start edge and a CUSTOM_SMALL margin below the parent's
 * top.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL

private val OfferLabelTopStartMargin: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = CUSTOM_SMALL)
    start.linkTo(parent.start, margin = 8.dp)
}
