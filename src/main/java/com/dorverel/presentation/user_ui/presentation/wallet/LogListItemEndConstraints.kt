/*
 * Pins a composable to the parent's end edge and centers it vertically against the referenced logo
 * box.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LogListItemEndConstraints(private val merchantLogoBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            end.linkTo(parent.end)
            // Linking both top and bottom centers the element within the box's height.
            top.linkTo(merchantLogoBox.top)
            bottom.linkTo(merchantLogoBox.bottom)
        }
    }
}
