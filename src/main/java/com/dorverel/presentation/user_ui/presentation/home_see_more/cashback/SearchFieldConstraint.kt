/*
 * Places the search field 40 dp below the parent's top, bounded horizontally between the back
 * box's end and the parent's end, with a small margin on each side.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class SearchFieldConstraint(private val backBox: ConstrainedLayoutReference) :
    ConstrainScope.() -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top, margin = 40.dp)
            // Anchoring the start to the back box keeps the field beside the button rather than
            // under it.
            start.linkTo(backBox.end, margin = SMALL_MARGIN)
            end.linkTo(parent.end, margin = SMALL_MARGIN)
        }
    }
}
