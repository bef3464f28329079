/*
 * Constraint block for a ConstraintLayout child that places it 220 dp below the top edge of the
 * branch image and centers it horizontally in the parent.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class GiftHeaderBranchImageConstraint(
    private val branchImage: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The margin counts from the image's top edge, not its bottom, so this child overlaps any
        // image taller than 220 dp.
        scope.top.linkTo(branchImage.top, 220.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
