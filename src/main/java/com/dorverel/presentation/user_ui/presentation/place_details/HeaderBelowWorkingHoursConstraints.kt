/*
 * Places an element below the working-hours column with its end inset MEDIUM_MARGIN from the
 * parent's end. Only top and end are constrained, so no start edge is set.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class HeaderBelowWorkingHoursConstraints(private val workingHoursLazyColumn: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(workingHoursLazyColumn.bottom)
            end.linkTo(parent.end, MEDIUM_MARGIN)
        }
    }
}
