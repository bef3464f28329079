/*
 * Placement block that ConstraintLayoutMeasurePolicy hands to layout(), which runs after
 * measurement.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Calls the measurer's performLayout with this scope as receiver, for the same measurables list
 * the policy measured.
 */
internal	class	ConstraintLayoutPlacement(val	measurer:	Measurer,	val	measurables:	List<Measurable>)	:Function1<Placeable.PlacementScope,	Unit>	{	override	fun	invoke(scope:	Placeable.PlacementScope)	{	with(measurer) { scope.performLayout(measurables) }	}	}
