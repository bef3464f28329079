/*
 * Pins an element to the parent's top end corner, MEDIUM_MARGIN from the top and LARGE_MARGIN from
 * the end, the same links as ReplyParentConstraints.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlin.Unit

internal object ReplyParentConstraintsAlt : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top, MEDIUM_MARGIN)
        end.linkTo(parent.end, LARGE_MARGIN)
    }
}
