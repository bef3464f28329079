/*
 * Places a composable after the image box's end, with the custom margin between them, and lines
 * its bottom edge up with the image box's bottom.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

internal class ListMenuItemImageBoxCenterConstraints(private val imageBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(imageBox.end, CUSTOM_MARGIN)
        // No top link is set, so nothing centres it vertically against the image box.
        scope.bottom.linkTo(imageBox.bottom)
    }
}
