/*
 * Places a composable to the right of the logo box, SMALL_MARGIN from its end, with its top level
 * with the box's top.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class LogListItemLogoConstraints(private val merchantLogoBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(merchantLogoBox.top)
            // Only top and start are linked, so the bottom and end edges are not constrained.
            start.linkTo(merchantLogoBox.end, SMALL_MARGIN)
        }
    }
}
