/*
 * Constraint block that places an element directly under upperText and lines up its start edge
 * with upperText's start, for use with constrainAs.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowUpperTextConstraints(private val upperText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(upperText.bottom)
        constrainAs.start.linkTo(upperText.start)
    }
}
