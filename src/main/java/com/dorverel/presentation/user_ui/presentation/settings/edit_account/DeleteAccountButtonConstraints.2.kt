package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Places an element under the delete-account button, inset by LARGE_MARGIN from the button's start
 * and end edges.
 */
private class DeleteAccountButtonConstraints(
    private val deleteAccountButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(deleteAccountButton.start, LARGE_MARGIN)
        constrain.top.linkTo(deleteAccountButton.bottom, SMALL_MARGIN)
        constrain.end.linkTo(deleteAccountButton.end, LARGE_MARGIN)
        // The width stretches between the two inset links instead of wrapping its content.
        constrain.width = Dimension.fillToConstraints
    }
}
