/*
 * Returns a constraint block that pins an element 40dp below the parent's top and MEDIUM_MARGIN in
 * from its end, which is the top-right corner in a left-to-right layout.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
private fun HeaderShareIconConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 40.dp)
    end.linkTo(parent.end, margin = MEDIUM_MARGIN)
}
