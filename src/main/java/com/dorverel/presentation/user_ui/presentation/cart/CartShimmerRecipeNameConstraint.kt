/*
 * A constraint block that stacks an element under recipeNameBox in the column next to the image.
 * Its top is SMALL_MARGIN below the name box's bottom. Its start is MEDIUM_MARGIN past the end of
 * recipeImageBox, so it lines up with the name box when that box uses the same rule.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CartShimmerRecipeNameConstraint(
        val recipeNameBox: ConstrainedLayoutReference,
        val recipeImageBox:ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            with(constrainScope) {
                top.linkTo(
                    anchor = recipeNameBox.bottom,
                    margin = SMALL_MARGIN
                )
                start.linkTo(
                    anchor = recipeImageBox.end,
                    margin = MEDIUM_MARGIN
                )
            }
        }
    }
