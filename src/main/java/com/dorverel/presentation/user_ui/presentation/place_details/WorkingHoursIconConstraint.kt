/*
 * Places an element after the referenced workingHoursIcon with a medium margin. Linking both its
 * top and bottom to the icon's edges centres it vertically on the icon.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class WorkingHoursIconConstraint(private val workingHoursIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(workingHoursIcon.top)
            bottom.linkTo(workingHoursIcon.bottom)
            start.linkTo(workingHoursIcon.end, margin = MEDIUM_MARGIN)
        }
    }
}
