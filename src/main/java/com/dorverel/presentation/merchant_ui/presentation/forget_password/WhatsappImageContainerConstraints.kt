/*
 * Constraint block that links all four edges of a composable to the matching edges of the
 * whatsappImageContainer reference, with no margins. The composable is therefore laid out within
 * that container's bounds and follows its position.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WhatsappImageContainerConstraints(private val whatsappImageContainer: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(whatsappImageContainer.top)
        constraints.bottom.linkTo(whatsappImageContainer.bottom)
        constraints.start.linkTo(whatsappImageContainer.start)
        constraints.end.linkTo(whatsappImageContainer.end)
    }

}
