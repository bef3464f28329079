/*
 * Pins an element to the parent's bottom edge; linking both start and end to the parent centers it
 * horizontally.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope

private object LogHeaderBottomConstraint : (ConstrainScope) -> Unit {
  override fun invoke(bottomConstraint: ConstrainScope) {
    bottomConstraint.apply {
      bottom.linkTo(parent.bottom)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
    }
  }
}
