/*
 * A constraint block that puts an element at the top end of the row. Its top is MEDIUM_MARGIN
 * below the top of recipeImageBox. Its end is inset SMALL_MARGIN from the parent's end, which
 * keeps it off the image side.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CartShimmerRecipeImageTopEnd(
        private val recipeImageBox:ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            with(constrainScope) {
                top.linkTo(
                    anchor = recipeImageBox.top,
                    margin = MEDIUM_MARGIN,
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = SMALL_MARGIN
                )
            }
        }
    }
