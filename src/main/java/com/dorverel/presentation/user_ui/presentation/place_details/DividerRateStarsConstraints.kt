/*
 * Gives an element the same horizontal extent as the rate-stars row and sets it a small margin
 * below the divider.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class DividerRateStarsConstraints(
    private val rateStarsRow: ConstrainedLayoutReference,
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Linking both start and end to the row centers the element within the row's edges.
        scope.start.linkTo(rateStarsRow.start)
        scope.end.linkTo(rateStarsRow.end)
        scope.top.linkTo(
            divider.bottom,
            margin = SMALL_MARGIN
        )
    }
}
