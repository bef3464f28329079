/*
 * Placement callback that runs the measurer's performLayout on the stored measurables within the
 * supplied placement scope, so it must be invoked during placement.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class StepperPlacement(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
) :
  (Placeable.PlacementScope) -> Unit {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    with(measurer) { placementScope.performLayout(measurables) }
  }
}
