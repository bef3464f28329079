/*
 * Places a child just before the given end-date text. Its end sits 4 dp before that text's start.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferEndDateConstraints15(private val endDateText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(endDateText.start, margin = 4.dp)
        // Linking both top and bottom to the same text centres this child vertically on that text,
        // even when the two have different heights.
        constrainAs.top.linkTo(endDateText.top)
        constrainAs.bottom.linkTo(endDateText.bottom)
    }
}
