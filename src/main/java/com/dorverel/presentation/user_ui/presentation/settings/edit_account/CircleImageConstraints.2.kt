package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CircleImageConstraints(
    private val circleImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * The element is laid over circleImage's bounds. Because both top and bottom are linked, it
     * centres vertically, and the bottom margin keeps SMALL_MARGIN clear above circleImage's
     * bottom.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(circleImage.start)
        constraintScope.end.linkTo(circleImage.end)
        constraintScope.top.linkTo(circleImage.top)
        constraintScope.bottom.linkTo(circleImage.bottom, margin = SMALL_MARGIN)
    }
}
