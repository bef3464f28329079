/*
 * Places a composable below the element referenced by whatsappImageContainer, LARGE_MARGIN apart,
 * as a ConstraintLayout constraint block.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal class WhatsappImageContainerConstraints(
    private val whatsappImageContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(anchor = whatsappImageContainer.bottom, margin = LARGE_MARGIN)
            // With no end constraint, the item keeps its own width and is aligned to the parent's
            // start inset, not stretched or centered.
            start.linkTo(anchor = parent.start, margin = LARGE_MARGIN)
        }
    }
}
