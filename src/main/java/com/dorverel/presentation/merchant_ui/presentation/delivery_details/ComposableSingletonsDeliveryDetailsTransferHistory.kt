/*
 * Groups the transfer history view's fixed composable lambdas in a singleton: an empty slot, a
 * back-arrow icon for a Column that picks its rotation from the layout direction, and a lazy-list
 * item that takes an index.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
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

object `ComposableSingletons$DeliveryDetailsTransferHistoryKt` {

    /**
     * Draws nothing when invoked.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    /**
     * The icon is an 18.sdp square beneath a 10.sdp top gap; the rotation applies only to that
     * square.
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

    /**
     * The index argument is not read here, so every item position makes the same
     * DeliveryTransferHistoryItem call.
     */
    internal val lambda_3: @Composable LazyItemScope.(Int) -> Unit = {
        DeliveryTransferHistoryItem()
    }
}
