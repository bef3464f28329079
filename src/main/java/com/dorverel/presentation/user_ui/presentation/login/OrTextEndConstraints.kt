/*
 * Supplies a constraint block that aligns a composable vertically with orText by linking its top
 * and bottom to orText's edges. Its end sits MEDIUM_MARGIN before orText's start.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class OrTextEndConstraints(
    private val orText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(orText.top)
        constrainAs.bottom.linkTo(orText.bottom)
        constrainAs.end.linkTo(orText.start, margin = MEDIUM_MARGIN)
    }
}
