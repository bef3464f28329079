/*
 * Holds two reusable Compose lambdas for the employee place comments screen: one builds the screen
 * from a navigation back stack entry, and one draws a back arrow in the primary tint that follows
 * the current layout direction.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import com.dorverel.presentation.compose.ui.theme.primary

internal object ComposableSingletonsEmployeeAllPlaceCommentsScreen {
    /**
     * Reads the "place_name" string argument. The !! throws if the entry has no arguments bundle,
     * while a missing key falls back to an empty place name.
     */
    @JvmField
    var lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        EmployeeAllPlaceCommentsScreen(placeName = backStackEntry.arguments!!.getString("place_name")
            ?: "")
    }

    @JvmField
    var lambda_2: @Composable () -> Unit = {
        val layoutDirection = LocalLayoutDirection.current
        if (layoutDirection == LayoutDirection.Ltr) {
            // Left-to-right layouts draw the arrow unrotated. A null content description leaves
            // the icon unlabelled for accessibility services.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                tint = primary
            )
        } else {
            // Mirror the back arrow for right-to-left layouts
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = Modifier.rotate(
                    degrees = 180f
                ),
                tint = primary
            )
        }
    }

}
