/*
 * Puts a composable on the same top line as merchantText, starting SMALL_MARGIN after
 * merchantText's end, so the two read as one row.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class MerchantTextStartConstraints(private val merchantText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(merchantText.top)
            start.linkTo(merchantText.end, SMALL_MARGIN)
        }
    }
}
