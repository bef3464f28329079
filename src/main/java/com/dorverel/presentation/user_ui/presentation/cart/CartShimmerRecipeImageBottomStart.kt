/*
 * A constraint block that puts an element beside recipeImageBox, level with that box's bottom. Its
 * bottom sits SMALL_MARGIN above the image's bottom. Its start sits MEDIUM_MARGIN past the image's
 * end, so it shares a column with the other blocks that use that start rule.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CartShimmerRecipeImageBottomStart(
    private val recipeImageBox:ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            with(constrainScope) {
                bottom.linkTo(
                    anchor = recipeImageBox.bottom,
                    margin = SMALL_MARGIN
                )
                start.linkTo(
                    anchor = recipeImageBox.end,
                    margin = MEDIUM_MARGIN
                )
            }
        }
    }
