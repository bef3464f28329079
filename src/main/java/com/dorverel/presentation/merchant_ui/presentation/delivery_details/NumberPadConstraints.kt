/*
 * Pins the number pad to the parent's bottom at full width, with a height of 60% of the parent, so
 * an 800px-tall parent gives a 480px pad.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object NumberPadConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.percent(0.6f)
        }
    }
}
