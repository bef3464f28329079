/*
 * Places an element just below the referenced arrow icon, with its end edge aligned to the
 * parent's end edge.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class LogHeaderArrowConstraint(private val arrowIcon: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(arrowConstraint: ConstrainScope) {
    arrowConstraint.apply {
      top.linkTo(anchor = arrowIcon.bottom)
      end.linkTo(anchor = parent.end)
    }
  }
}
