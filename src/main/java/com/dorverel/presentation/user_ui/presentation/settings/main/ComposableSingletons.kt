/*
 * Holds one shared composable lambda, run inside a Column, that draws a black back-arrow icon
 * centred horizontally, padded from the top and sized in sdp units. The icon is rotated by an
 * angle chosen from the current layout direction.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.dorverel.presentation.compose.ui.shared.sdp

object ComposableSingletons {
    object UserSettingsScreenKt {
        /**
         * The backtick name is kept as is; the Suppress only silences the property-naming lint for
         * it.
         */
        @Suppress("ObjectPropertyName")
        internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
            // Mirror the back arrow for right-to-left layouts
            when (LocalLayoutDirection.current) {
                LayoutDirection.Ltr -> 0f
                // Rotating the chevron by half a turn makes it point the other way.
                LayoutDirection.Rtl -> 180f
            }.let {
                // The angle from the when is passed in as `it`. The align call compiles only
                // because the lambda's receiver is ColumnScope.
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = "back",
                    modifier = Modifier
                        .padding(top = 10.sdp)
                        .align(Alignment.CenterHorizontally)
                        .size(18.sdp)
                        .rotate(it),
                    tint = Color.Black
                )
            }
        }
    }
}
