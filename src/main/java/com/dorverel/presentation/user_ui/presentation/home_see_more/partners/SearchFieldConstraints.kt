/*
 * Places the search field 40dp below the parent's top, starting SMALL_MARGIN after the back box's
 * end and ending SMALL_MARGIN before the parent's end. Only the top edge is linked vertically, so
 * the field's height comes from its own content and size modifiers.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class SearchFieldConstraints(
    val backBox: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(
                anchor = parent.top,
                margin = 40.dp
            )
            // Anchoring the start edge to the back box keeps the field from overlapping the button
            // in either layout direction.
            start.linkTo(
                anchor = backBox.end,
                margin = SMALL_MARGIN
            )
            end.linkTo(
                anchor = parent.end,
                margin = SMALL_MARGIN
            )
        }
    }
}
