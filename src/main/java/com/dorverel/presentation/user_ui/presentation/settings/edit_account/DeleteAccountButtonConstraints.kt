/*
 * Constrains a composable to sit just below the delete account button, offset by the small margin,
 * and inset from the button's start and end by the large margin.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class DeleteAccountButtonConstraints(
    private val deleteAccountButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(deleteAccountButton.start, LARGE_MARGIN)
            top.linkTo(deleteAccountButton.bottom, SMALL_MARGIN)
            end.linkTo(deleteAccountButton.end, LARGE_MARGIN)
            // fillToConstraints makes the width span the inset gap; without it the element would
            // wrap its content and be centred between the two links.
            width = Dimension.fillToConstraints
        }
    }
}
