/*
 * Positions an element so its end sits CUSTOM_MARGIN from the parent's end, and links its top and
 * bottom to mealNameText so it shares that text's row at the far edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

class MealNameConstraints(private val mealNameText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end, margin = CUSTOM_MARGIN)
        constrainScope.top.linkTo(mealNameText.top)
        constrainScope.bottom.linkTo(mealNameText.bottom)
    }
}
