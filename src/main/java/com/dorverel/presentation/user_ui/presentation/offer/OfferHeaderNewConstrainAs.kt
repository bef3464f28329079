/*
 * Pins a constrained child's top, start and end edges to those of its parent, so it sits at the
 * parent's top and spans its full width.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object OfferHeaderNewConstrainAs : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
