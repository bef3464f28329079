/*
 * A constraint block, usable wherever a (ConstrainScope) -> Unit is expected, that places an
 * element below titleText and after the end of arrangeByText, each with a medium margin.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class ArrangeByTextConstraints(private val titleText: ConstrainedLayoutReference, private val arrangeByText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(titleText.bottom, margin = MEDIUM_MARGIN)
            start.linkTo(arrangeByText.end, margin = MEDIUM_MARGIN)
        }
    }
}
