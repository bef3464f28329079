/*
 * Places a composable SMALL_MARGIN under merchantText's bottom while pinning its start
 * MEDIUM_MARGIN from the parent's start, so its horizontal position does not follow merchantText.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class MerchantTextBelowConstraints(private val merchantText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(merchantText.bottom, SMALL_MARGIN)
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }
}
