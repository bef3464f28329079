/*
 * Draws the search drawable as an icon tinted with a fixed color, not a theme color. It is the
 * same value SearchOnProductTextLambda uses for its hint text.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.dorverel.R

private val SearchIconLambda: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_search_new),
        contentDescription = "search",
        tint = Color(0xFF9B9B9B),
    )
}
