/*
 * Builds a constrain block that places an element right after moreValueButton's end,
 * VERY_SMALL_MARGIN away. It shares the parent-top MEDIUM_MARGIN link that
 * FilterButtonsTopConstraint also uses, which keeps these filter buttons on one row.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class FilterButtonsMoreValueConstraint(
    private val moreValueButton: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            start.linkTo(moreValueButton.end, margin = VERY_SMALL_MARGIN)
        }
    }
}
