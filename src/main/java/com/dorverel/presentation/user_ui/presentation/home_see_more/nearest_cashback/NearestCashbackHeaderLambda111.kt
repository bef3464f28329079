/*
 * Supplies the back button's constraints: its top and bottom are linked to the search field's top
 * and bottom, which centres it vertically on that field, and its start sits MEDIUM_MARGIN from the
 * parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NearestCashbackHeaderLambda111(
    private val searchTextField: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            // Both vertical edges use no margin and no gone margin, so the button follows the
            // search field whenever that field moves.
            top.linkTo(searchTextField.top, 0.dp, 0.dp)
            bottom.linkTo(searchTextField.bottom, 0.dp, 0.dp)
            start.linkTo(parent.start, MEDIUM_MARGIN, 0.dp)
        }
    }
}
