package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Centres the element vertically on starsRateRow and pins its end SMALL_MARGIN inside the parent's
 * end.
 */
internal class StarsRateRowConstraints(
    private val starsRateRow: ConstrainedLayoutReference
) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(starsRateRow.top)
            bottom.linkTo(starsRateRow.bottom)
            end.linkTo(parent.end, margin = SMALL_MARGIN)
        }
    }
}
