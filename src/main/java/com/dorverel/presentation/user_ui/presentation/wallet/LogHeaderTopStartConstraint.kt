/*
 * Places an element at the parent's top-start corner, inset by the small margin from the top and
 * the medium margin from the start.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private object LogHeaderTopStartConstraint : (ConstrainScope) -> Unit {
  override fun invoke(topStartConstraint: ConstrainScope) {
    topStartConstraint.apply {
      top.linkTo(anchor = parent.top, margin = SMALL_MARGIN)
      start.linkTo(anchor = parent.start, margin = MEDIUM_MARGIN)
    }
  }
}
