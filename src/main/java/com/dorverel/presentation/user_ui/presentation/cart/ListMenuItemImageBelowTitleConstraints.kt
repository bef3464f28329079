/*
 * Places a composable after the image box's end, with the custom margin between them, and sets its
 * top against the title text's bottom edge.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

internal class ListMenuItemImageBelowTitleConstraints(
    private val imageBox: ConstrainedLayoutReference,
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(imageBox.end, CUSTOM_MARGIN)
        // Linking to the title's bottom, not its top, stacks this element under the title.
        scope.top.linkTo(titleText.bottom)
    }
}
