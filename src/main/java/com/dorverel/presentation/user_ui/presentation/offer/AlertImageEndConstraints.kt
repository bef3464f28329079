/*
 * Constraint block for a ConstraintLayout child that sits just after an alert image, separated
 * from it by MEDIUM_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

// START alert image end constraints
class AlertImageEndConstraints(private val alertImage: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking top and bottom to the image's matching edges centres the element vertically
            // on the image.
            top.linkTo(alertImage.top)
            bottom.linkTo(alertImage.bottom)
            start.linkTo(alertImage.end, MEDIUM_MARGIN)
        }
    }
}
