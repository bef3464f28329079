/*
 * Places the meal name just after the checkbox's end. Its top and bottom are linked to the
 * checkbox's, so the text is centered vertically on the box.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraints(
    private val mealCheckBox: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(mealCheckBox.end)
        scope.top.linkTo(mealCheckBox.top)
        scope.bottom.linkTo(mealCheckBox.bottom)
    }
}
