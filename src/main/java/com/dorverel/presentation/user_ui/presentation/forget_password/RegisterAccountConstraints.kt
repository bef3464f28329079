/*
 * Places a composable LARGE_MARGIN below the bottom of the referenced register-account text.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal class RegisterAccountConstraints(
    private val registerAccountText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(registerAccountText.bottom, LARGE_MARGIN)
        // Linking both start and end to the parent centres it horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
