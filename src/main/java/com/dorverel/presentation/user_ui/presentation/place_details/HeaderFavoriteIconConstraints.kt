/*
 * Returns a constraint block that places an element 40dp below the parent's top and ends it
 * MEDIUM_MARGIN before the start of the given share button reference, so in a left-to-right layout
 * it sits to the left of that button.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
private fun HeaderFavoriteIconConstraints(shareIconButton: ConstrainedLayoutReference)
: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 40.dp)
    end.linkTo(shareIconButton.start, MEDIUM_MARGIN)
}
