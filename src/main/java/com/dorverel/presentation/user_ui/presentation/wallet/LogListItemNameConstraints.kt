/*
 * Places a composable under the merchant name text and to the right of the logo box, as a second
 * line of text.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class LogListItemNameConstraints(
    private val merchantNameText: ConstrainedLayoutReference,
    private val merchantLogoBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(merchantNameText.bottom, VERY_SMALL_MARGIN)
            // Using SMALL_MARGIN from the logo box's end, as LogListItemLogoConstraints does,
            // gives both texts the same left edge.
            start.linkTo(merchantLogoBox.end, SMALL_MARGIN)
        }
    }
}
