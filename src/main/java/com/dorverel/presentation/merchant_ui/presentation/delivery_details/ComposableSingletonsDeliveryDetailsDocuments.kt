/*
 * Holds two composable lambdas in a singleton object, so each is built once and reused: an empty
 * slot, and a black back-arrow icon for a Column whose rotation is chosen from the layout
 * direction read during composition.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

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

object `ComposableSingletons$DeliveryDetailsDocumentsKt` {

    /**
     * Emits no UI, so any slot given this lambda renders nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    /**
     * The chain yields an 18.sdp icon under a 10.sdp top gap, 28.sdp tall overall; rotate comes
     * last, so it turns only the icon square about its center, not the gap.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "back",
            // The back arrow is mirrored for right-to-left layouts.
            modifier = Modifier.padding(top = 10.sdp).align(Alignment.CenterHorizontally).size(18.sdp)
                .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0F else 180F),
            tint = Color.Black
        )
    }
}
