/*
 * Places the given measurables inside a placement scope by having the measurer apply the layout it
 * computed for them.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.ui.layout.Measurable

internal class DropDownMenuPlacement(private val measurer: androidx.constraintlayout.compose.Measurer, private val measurables: List<Measurable>) :
  Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> by ({ placeable: androidx.compose.ui.layout.Placeable.PlacementScope ->
  with(measurer) { placeable.performLayout(measurables) }
}) {
}
