/*
 * Constraint block placing an element after the time icon's end with a small margin, its top
 * aligned to the icon's top.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ConstrainToTimeIcon(private val timeIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(timeIcon.top)
        // Only top and start are linked, so the element's bottom and end are left free.
        constrainAs.start.linkTo(timeIcon.end, margin = SMALL_MARGIN)
    }
}
