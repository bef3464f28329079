/*
 * Returns a constraint block that uses the same 40dp top offset and ends the element MEDIUM_MARGIN
 * before the start of the given share button reference; its body is identical to the favorite icon
 * constraint block.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
private fun HeaderShareIconOffsetConstraints(shareIconButton: ConstrainedLayoutReference)
: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 40.dp)
    end.linkTo(shareIconButton.start, MEDIUM_MARGIN)
}
