/*
 * Supplies constraints that pin a view to the parent's end edge, inset by CUSTOM_MARGIN, and
 * centre it vertically on the given meal-name text.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

data class ListItemSideDishMealNameConstraints(private val mealNameText: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            end.linkTo(parent.end, margin = CUSTOM_MARGIN)
            // Linking both the top and the bottom to the text centres the view on that text's
            // line.
            top.linkTo(mealNameText.top)
            bottom.linkTo(mealNameText.bottom)
        }
    }
}
