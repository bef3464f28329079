/*
 * Defines a back-arrow icon as content for a Column. The icon is centred horizontally, sits 10.sdp
 * below the top edge and is tinted with the theme's primary color. It is turned half a turn
 * whenever the layout direction is not left-to-right.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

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
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * The ColumnScope receiver is what makes align available here. Padding comes before size in the
 * chain, so the top gap sits outside the 18.sdp icon box rather than shrinking it.
 */
private val ProductAvailabilityBackIconLambda: @Composable (ColumnScope.() -> Unit) = {
    Icon(
        modifier = Modifier
            .padding(top = 10.sdp)
            .align(Alignment.CenterHorizontally)
            .size(18.sdp)
            // Mirror the arrow for right-to-left layouts
            .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f),
        imageVector = Icons.Filled.ArrowBackIosNew,
        contentDescription = "back",
        tint = primary
    )
}
