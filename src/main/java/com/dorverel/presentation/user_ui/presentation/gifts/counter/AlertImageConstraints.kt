/*
 * Constrains a composable beside the alert image; it is passed to ConstraintLayout as a
 * constrain-block lambda.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class AlertImageConstraints(
    private val alertImage: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Linking both top and bottom to the image centres the element vertically against it.
        constraintScope.top.linkTo(alertImage.top)
        constraintScope.bottom.linkTo(alertImage.bottom)
        constraintScope.start.linkTo(alertImage.end, margin = MEDIUM_MARGIN)
    }
}
