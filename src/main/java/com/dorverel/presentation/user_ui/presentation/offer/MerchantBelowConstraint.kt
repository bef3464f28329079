/*
 * Constraint block that places a composable just under the merchant text with a SMALL_MARGIN gap.
 * Its start edge is aligned to the parent's start, inset by MEDIUM_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

import kotlin.jvm.internal.Lambda

internal class MerchantBelowConstraint(private val merchantText: ConstrainedLayoutReference): Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(merchantText.bottom, margin= SMALL_MARGIN)
        // There is no end link, so the horizontal position comes from this start link alone.
        constrainScope.start.linkTo(constrainScope.parent.start, margin = MEDIUM_MARGIN)
    }

}
