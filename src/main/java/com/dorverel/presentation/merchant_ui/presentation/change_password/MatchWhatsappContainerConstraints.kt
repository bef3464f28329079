/*
 * Constraint block that links all four edges of an element to the matching edges of the WhatsApp
 * image container. This centers the element over the container on both axes, with no margins.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MatchWhatsappContainerConstraints(private val whatsappImageContainer: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(createRefs: ConstrainScope) {
        createRefs.top.linkTo(whatsappImageContainer.top)
        createRefs.bottom.linkTo(whatsappImageContainer.bottom)
        createRefs.start.linkTo(whatsappImageContainer.start)
        createRefs.end.linkTo(whatsappImageContainer.end)
    }
}
