/*
 * Supplies constraints that place an element after the user image box's end edge, with its top
 * aligned to the image's top.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class BesideImageConstraints(private val userImageBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Both links use the small margin, so the element sits slightly below the image top
            // and a small gap after its end.
            top.linkTo(userImageBox.top, margin = SMALL_MARGIN)
            start.linkTo(userImageBox.end, margin = SMALL_MARGIN)
        }
    }
}
