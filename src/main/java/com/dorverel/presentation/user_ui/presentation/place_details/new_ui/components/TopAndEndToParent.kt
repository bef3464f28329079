/*
 * Singleton constraint block that pins an element to the parent's top with a medium margin and to
 * its end with a large margin. Every caller shares this one instance.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object TopAndEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = LARGE_MARGIN)
        }
    }
}
