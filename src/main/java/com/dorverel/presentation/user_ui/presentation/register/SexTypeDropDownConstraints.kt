/*
 * Constraint block that places a composable MEDIUM_MARGIN below the given sex type dropdown
 * reference and centres it horizontally.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class SexTypeDropDownConstraints(
    private val sexTypeDropDown: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        // The top edge follows the dropdown's bottom edge, so the composable moves whenever the
        // dropdown changes height.
        top.linkTo(sexTypeDropDown.bottom, margin = MEDIUM_MARGIN)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
