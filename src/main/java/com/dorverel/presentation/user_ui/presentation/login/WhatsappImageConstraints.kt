/*
 * Supplies a constraint block that positions a composable from two references: its end sits
 * BIG_MARGIN before whatsappImage's start, and its top sits MEDIUM_MARGIN below loginText's
 * bottom.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class WhatsappImageConstraints(
    private val whatsappImage: ConstrainedLayoutReference,
    private val loginText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // No start link is set, so the horizontal position follows only this end link.
        constrainAs.end.linkTo(whatsappImage.start, margin = BIG_MARGIN)
        constrainAs.top.linkTo(loginText.bottom, margin = MEDIUM_MARGIN)
    }
}
