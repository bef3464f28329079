/*
 * Places the constrained composable LARGE_MARGIN below the given reference and LARGE_MARGIN in
 * from the parent's start.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class WhatsappTextConstraints(
    private val whatsappImageContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(whatsappImageContainer.bottom, LARGE_MARGIN)
            // With no end link, the width follows the content, and the horizontal position depends
            // only on the parent.
            start.linkTo(parent.start, LARGE_MARGIN)
        }
    }
}
