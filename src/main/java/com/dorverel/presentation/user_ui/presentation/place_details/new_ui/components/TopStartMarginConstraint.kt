/*
 * A shared singleton that pins an element 8 dp from the parent's top and start; it holds no state,
 * so one instance serves every caller.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartMarginConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 8.dp)
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
    }
}
