/*
 * Builds the constrainAs block for a ConstraintLayout child: it sits a medium margin below the
 * email field and is pinned to both parent edges with large side margins.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BelowEmailFieldConstraints(private val emailTextField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(emailTextField.bottom, margin = MEDIUM_MARGIN)
        start.linkTo(parent.start, margin = LARGE_MARGIN)
        end.linkTo(parent.end, margin = LARGE_MARGIN)
    }
}
