/*
 * Constrains a header text below the back box and against the parent's start, as a class that can
 * be passed wherever a ConstrainScope receiver lambda is expected.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class NearestCashbackHeaderTextConstraints(
    private val backBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.apply {

            // LARGE_MARGIN is the gap left under the back box.
            top.linkTo(backBox.bottom, LARGE_MARGIN)
            start.linkTo(parent.start, MEDIUM_MARGIN)

        }

    }

}
