/*
 * Places an element just before endDateText, with its end 4 dp from endDateText's start, and
 * centres it vertically by linking its top and bottom to endDateText's top and bottom.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferLabelEndDate(
    private val endDateText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) = scope.run {
        end.linkTo(endDateText.start, margin = 4.dp)
        top.linkTo(endDateText.top)
        bottom.linkTo(endDateText.bottom)
    }
}
