/*
 * Stateless constraint block that places a child 40.dp below the parent's top and MEDIUM_MARGIN
 * from its start edge, with no end or bottom links.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ProfileHeaderTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, 40.dp)
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }
}
