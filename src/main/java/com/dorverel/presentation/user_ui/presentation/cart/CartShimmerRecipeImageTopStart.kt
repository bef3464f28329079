/*
 * A constraint block for an element at the top of the column next to the image. Its top is
 * SMALL_MARGIN below the parent's top. Its start is MEDIUM_MARGIN past the end of recipeImageBox,
 * which matches the other image-relative blocks.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class CartShimmerRecipeImageTopStart(
        val recipeImageBox: ConstrainedLayoutReference
        ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            with(constrainScope) {
                top.linkTo(
                    anchor = parent.top,
                    margin = SMALL_MARGIN
                )
                start.linkTo(
                    anchor = recipeImageBox.end,
                    margin = MEDIUM_MARGIN
                )
            }
        }
    }
