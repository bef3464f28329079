/*
 * Holds five composable lambdas as fields of a singleton object, so each instance is built once
 * and reused. lambda-1 is a navigation destination body: it reads "place_name" from the back stack
 * entry's arguments and passes it to EmployeeBranchStatisticsScreen. lambda-2 draws a back arrow
 * that is rotated in right-to-left layouts. The other three are lazy-list items that each add a
 * LARGE_MARGIN gap through Space.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

@Suppress("detekt.all")
object `ComposableSingletons$EmployeeBranchStatisticsScreenKt` {

	/**
	 * The arguments bundle is force-unwrapped, so an entry with no arguments throws
	 * NullPointerException. A missing or null "place_name" value becomes an empty placeName
	 * through orEmpty.
	 */
	internal val `lambda-1`: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
		composableLambdaInstance(
			428760214,
			false,
		) @Composable { _: AnimatedContentScope, backStackEntry: NavBackStackEntry ->
			val bundle = backStackEntry.arguments!!
			EmployeeBranchStatisticsScreen(placeName = bundle.getString("place_name").orEmpty())
		} as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit

	internal val `lambda-2`: @Composable () -> Unit =
		composableLambdaInstance(
			1375885023,
			false,
		) @Composable {
			// The back arrow points the other way in right-to-left layouts
			if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
				// With contentDescription set to null, accessibility services announce no label
				// for this arrow. Both branches use the same primary tint, so only the rotation
				// differs.
				Icon(
					imageVector = Icons.Filled.ArrowBackIosNew,
					contentDescription = null,
					tint = primary,
				)
			} else {
				Icon(
					imageVector = Icons.Filled.ArrowBackIosNew,
					contentDescription = null,
					modifier = Modifier
						.rotate(degrees = 180f),
					tint = primary,
				)
			}
		} as @Composable () -> Unit

	/**
	 * lambda-3, lambda-4 and lambda-5 have identical bodies, and each yields one LARGE_MARGIN
	 * spacer item. They are kept as separate instances rather than sharing one.
	 */
	internal val `lambda-3`: @Composable LazyItemScope.() -> Unit =
		composableLambdaInstance(
			-2145403904,
			false,
		) @Composable { _: LazyItemScope ->
			Space(size = LARGE_MARGIN)
		} as @Composable LazyItemScope.() -> Unit

	internal val `lambda-4`: @Composable LazyItemScope.() -> Unit =
		composableLambdaInstance(
			-362550169,
			false,
		) @Composable { _: LazyItemScope ->
			Space(size = LARGE_MARGIN)
		} as @Composable LazyItemScope.() -> Unit

	internal val `lambda-5`: @Composable LazyItemScope.() -> Unit =
		composableLambdaInstance(
			626132548,
			false,
		) @Composable { _: LazyItemScope ->
			Space(size = LARGE_MARGIN)
		} as @Composable LazyItemScope.() -> Unit
}
