/*
 * Wraps a Measurer and its measurables as a placement-scope function, so that calling it inside a
 * layout's placement block has the measurer place those children.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer

private class PerformLayoutPlacement constructor(
  private val measurer: Measurer,
  private val measurables: List<Measurable>) :
  Function1<PlacementScope, Unit> {

  override operator fun invoke(placementScope: PlacementScope) {
    with(this.measurer) { placementScope.performLayout(measurables) }
  }
}
