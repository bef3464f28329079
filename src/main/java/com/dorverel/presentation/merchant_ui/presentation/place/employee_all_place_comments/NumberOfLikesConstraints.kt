/*
 * A constraint block that places a composable directly below the referenced number-of-likes
 * element. Both its start and its end link to that element's, which centers it horizontally
 * beneath it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NumberOfLikesConstraints(private val numberOfLikes: ConstrainedLayoutReference): (ConstrainScope) -> Unit{
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(numberOfLikes.bottom)
            end.linkTo(numberOfLikes.end)
            start.linkTo(numberOfLikes.start)
        }
    }
}
