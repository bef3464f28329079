/*
 * Places a composable beside the user image box, a small margin after its end edge. Its top sits a
 * small margin below the box's top rather than being centred on the box.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class UserImageConstraints(
    private val userImageBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = userImageBox.top, margin = SMALL_MARGIN)
        scope.start.linkTo(anchor = userImageBox.end, margin = SMALL_MARGIN)
    }
}
