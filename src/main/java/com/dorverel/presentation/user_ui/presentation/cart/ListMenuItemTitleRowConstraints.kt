/*
 * Pins a composable to the parent's end edge with a medium margin. Its top sits a small margin
 * below the title text's top, so it sits beside the title.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class ListMenuItemTitleRowConstraints(private val titleText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleText.top, SMALL_MARGIN)
        scope.end.linkTo(scope.parent.end, MEDIUM_MARGIN)
    }
}
