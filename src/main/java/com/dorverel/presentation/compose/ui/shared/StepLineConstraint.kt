/*
 * Constraint block that fills the parent vertically and spans horizontally from the parent's start
 * up to the start of the given circle reference.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StepLineConstraint(private val circle: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.apply {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      start.linkTo(parent.start)
      end.linkTo(circle.start)
    }
  }
}
