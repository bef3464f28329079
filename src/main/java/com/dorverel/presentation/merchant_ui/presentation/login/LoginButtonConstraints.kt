/*
 * Anchors the constrained composable only to the given reference: its start sits LARGE_MARGIN
 * inside the reference's start, and its top sits SMALL_MARGIN below the reference's bottom.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class LoginButtonConstraints(
    private val loginButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // No end link is set, so the width follows the item's content.
            start.linkTo(loginButton.start, LARGE_MARGIN)
            top.linkTo(loginButton.bottom, SMALL_MARGIN)
        }
    }
}
