/*
 * Constraint block that pins an element to the parent's top edge and centres it horizontally,
 * leaving the bottom unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.constraintlayout.compose.ConstrainScope

object CounterScreenParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
