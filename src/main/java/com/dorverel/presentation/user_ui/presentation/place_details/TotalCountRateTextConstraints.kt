/*
 * Places an element a small margin below the total-count rate text. Linking both its start and end
 * to the parent's edges centers it horizontally in the parent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class TotalCountRateTextConstraints(
    private val totalCountRateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            totalCountRateText.bottom,
            margin = SMALL_MARGIN
        )
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
