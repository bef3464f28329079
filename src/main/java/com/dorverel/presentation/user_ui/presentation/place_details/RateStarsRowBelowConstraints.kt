/*
 * Puts an element a very small margin under the rate-stars row. Linking both its start and end to
 * the row's edges centers it horizontally within the row's width.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class RateStarsRowBelowConstraints(
    private val rateStarsRow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(rateStarsRow.start)
        scope.end.linkTo(rateStarsRow.end)
        scope.top.linkTo(
            rateStarsRow.bottom,
            margin = VERY_SMALL_MARGIN
        )

    }
}
