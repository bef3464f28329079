package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class StarsRateEndConstraints(
    private val starsRateRow: ConstrainedLayoutReference
) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Vertically centred on starsRateRow and placed VERY_SMALL_MARGIN before its start, so
        // both sit side by side on one line.
        constrainAs.apply {
            top.linkTo(starsRateRow.top)
            bottom.linkTo(starsRateRow.bottom)
            end.linkTo(starsRateRow.start, margin = VERY_SMALL_MARGIN)
        }
    }
}
