/*
 * Positions a child 10 dp below the parent's top and 100 dp past the given line's end. The bottom
 * and end are not linked, so the child keeps its content size and is not stretched or centred.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLineConstraints13(private val line: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 10.dp)
        constrainAs.start.linkTo(line.end, margin = 100.dp)
    }
}
