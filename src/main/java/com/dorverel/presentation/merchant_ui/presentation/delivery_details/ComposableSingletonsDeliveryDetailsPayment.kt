/*
 * Provides a singleton set of composable lambdas for the payment view: an empty slot and two
 * back-arrow icons for use inside a Column. Both icons build the same modifier chain and read
 * LocalLayoutDirection during composition, so a change of direction recomposes them into the new
 * rotation.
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

/**
 * Its properties are initialized once, when the object is first accessed, and the same lambda
 * instances are returned afterwards.
 */
object `ComposableSingletons$DeliveryDetailsPaymentKt` {

    /**
     * Renders nothing; it fills a composable slot without drawing.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    /**
     * Padding precedes size, so the icon is an 18.sdp square under a 10.sdp gap, 28.sdp tall in
     * all; rotate comes last and turns only that square about its center, leaving the gap above it
     * in place.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        val modifier = Modifier.padding(top = 10.sdp).align(Alignment.CenterHorizontally).size(18.sdp)
        // The back arrow is mirrored for right-to-left layouts.
        val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "back",
            modifier = modifier.rotate(if (isLtr) 0F else 180F),
            tint = Color.Black
        )
    }

    /**
     * Draws the same arrow as lambda_2 with the same layout. `isLtr` is true for left-to-right,
     * giving 0° there and 180° otherwise.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
        val modifier = Modifier.padding(top = 10.sdp).align(Alignment.CenterHorizontally).size(18.sdp)
        val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "back",
            modifier = modifier.rotate(if (isLtr) 0F else 180F),
            tint = Color.Black
        )
    }
}
