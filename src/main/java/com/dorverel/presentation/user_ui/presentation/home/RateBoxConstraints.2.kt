/*
 * Aligns the element's top and bottom with those of the given rate box, which centers it
 * vertically on the rate box, and pins its start to the parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RateBoxConstraints(private val rateBox: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(rateBox.top)

        p1.bottom.linkTo(rateBox.bottom)

        p1.start.linkTo(p1.parent.start)
    }
}
