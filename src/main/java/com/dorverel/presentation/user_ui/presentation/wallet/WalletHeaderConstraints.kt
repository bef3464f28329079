/*
 * Pins a composable 80 dp below its parent's top and centers it horizontally by linking both its
 * start and end edges to the parent.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

private object WalletHeaderConstraints : (ConstrainScope.() -> Unit) {
    override fun invoke(constrainScope: ConstrainScope) {
       constrainScope.apply {
           top.linkTo(parent.top,margin = 80.dp)
           start.linkTo(parent.start)
           end.linkTo(parent.end)
       }
    }
}
