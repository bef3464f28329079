/*
 * Links all four edges of the constrained composable to the matching edges of the given reference,
 * with no margins, so the item lies over that reference.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WhatsappImageContainerConstraints(
    private val whatsappImageContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The width and height stay at their defaults, so linking opposite edges centers the
            // item on the reference instead of stretching it.
            top.linkTo(whatsappImageContainer.top)
            bottom.linkTo(whatsappImageContainer.bottom)
            start.linkTo(whatsappImageContainer.start)
            end.linkTo(whatsappImageContainer.end)
        }
    }
}
