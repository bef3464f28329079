/*
 * Places the quantity card at the parent's end edge, inset by CUSTOM_MARGIN. Its top and bottom
 * are linked to the meal name's top and bottom, so both share one vertical center.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

class CardConstraints(
    private val mealNameText: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.end.linkTo(parent.end, CUSTOM_MARGIN)
        scope.top.linkTo(mealNameText.top)
        scope.bottom.linkTo(mealNameText.bottom)
    }
}
