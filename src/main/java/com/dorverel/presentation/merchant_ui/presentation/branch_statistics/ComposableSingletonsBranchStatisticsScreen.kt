/*
 * Supplies the stored composable lambdas for the branch statistics screen. The first renders
 * BranchStatisticsScreen as a navigation destination. The second draws a back icon that follows
 * layout direction. The last three are lazy-list items that pass LARGE_MARGIN to Space. Each value
 * is created once, so every caller reuses the same lambda instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsBranchStatisticsScreen {

    /**
     * The arguments bundle must be present, because !! throws otherwise. A missing "place_name"
     * key becomes an empty string through orEmpty.
     */
    @JvmField
    val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = (
        { navBackStackEntry: NavBackStackEntry ->
            val args = navBackStackEntry.arguments!!
            BranchStatisticsScreen(
                placeName = args.getString("place_name").orEmpty()
            )
        }
        )

    // Back icon, mirrored for right-to-left layouts
    @JvmField
    val lambda_2 =
        @Composable {
            if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative.
                Icon(Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = primary)
            } else {
                // Rotating 180 degrees turns the left-pointing arrow to point right, matching
                // right-to-left reading order.
                Icon(
                    Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    modifier = Modifier.rotate(180f),
                    tint = primary,
                )
            }
        }

    /**
     * This lambda and the next two are identical. Each occupies one lazy-list item slot.
     */
    @JvmField
    val lambda_3: @Composable LazyItemScope.() -> Unit =
        {
            Space(size = LARGE_MARGIN)
        }

    @JvmField
    val lambda_4: @Composable LazyItemScope.() -> Unit =
        {
            Space(size = LARGE_MARGIN)
        }

    @JvmField
    val lambda_5: @Composable LazyItemScope.() -> Unit =
        {
            Space(size = LARGE_MARGIN)
        }
}
