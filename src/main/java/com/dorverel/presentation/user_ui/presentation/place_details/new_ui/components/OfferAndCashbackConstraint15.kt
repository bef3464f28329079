/*
 * Puts the item just before endDateText, 4 dp from that reference's start edge, and centers it
 * vertically on endDateText.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferAndCashbackConstraint15(
    private val endDateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(endDateText.start, margin = 4.dp)
            // Top and bottom both tie to endDateText, so the item centers on it; an item taller
            // than endDateText overhangs equally above and below.
            top.linkTo(endDateText.top)
            bottom.linkTo(endDateText.bottom)
        }
    }
}
