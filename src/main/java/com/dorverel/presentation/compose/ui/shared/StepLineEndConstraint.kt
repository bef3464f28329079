/*
 * Constraint block that pins a view to the parent's top and bottom and its end to the circle's
 * start; the caller sets its width.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StepLineEndConstraint(private val circle: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.apply {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      end.linkTo(circle.start)
    }
  }
}
