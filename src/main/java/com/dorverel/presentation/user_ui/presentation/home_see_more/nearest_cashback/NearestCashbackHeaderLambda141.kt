/*
 * Supplies the search field's constraints: its top is 40dp below the parent's top, and it sits
 * between the back button's end and the parent's end, with SMALL_MARGIN on each side.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NearestCashbackHeaderLambda141(
    private val backBox: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            top.linkTo(parent.top, 40.dp, 0.dp)
            // Because the start is anchored to backBox, moving or resizing the button moves the
            // space the field is placed in.
            start.linkTo(backBox.end, SMALL_MARGIN, 0.dp)
            end.linkTo(parent.end, SMALL_MARGIN, 0.dp)
        }
    }
}
