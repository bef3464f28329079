/*
 * Places the constrained composable CUSTOM_MARGIN below the given reference and anchors both of
 * its sides to the parent, each inset by LARGE_MARGIN.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

private class LoginTextConstraints(
    private val loginText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(loginText.bottom, CUSTOM_MARGIN)
            // Start and end are both linked and the width is left at its default, so the item is
            // centered between the two inset parent edges.
            start.linkTo(parent.start, LARGE_MARGIN)
            end.linkTo(parent.end, LARGE_MARGIN)
        }
    }
}
