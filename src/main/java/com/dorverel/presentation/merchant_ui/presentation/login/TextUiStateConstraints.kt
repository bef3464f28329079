/*
 * Constrains a composable between the given reference and the parent's bottom. Its top sits
 * SMALL_MARGIN under the reference, its bottom sits VERY_SMALL_MARGIN above the parent's bottom,
 * and its sides are inset LARGE_MARGIN from the parent.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class TextUiStateConstraints(
    private val textUiState: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start, LARGE_MARGIN)
            end.linkTo(parent.end, LARGE_MARGIN)
            bottom.linkTo(parent.bottom, VERY_SMALL_MARGIN)
            // Both vertical edges are linked, so with the default height the item is centered in
            // the gap between the reference and the parent's bottom instead of sticking to either
            // one.
            top.linkTo(textUiState.bottom, SMALL_MARGIN)
        }
    }
}
