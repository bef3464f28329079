/*
 * Draws the Material outlined RemoveRedEye vector at 24 by 24 dp, tinted with the theme primary
 * color.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.primary

/**
 * The contentDescription is read out by accessibility services, and because it is a literal string
 * it is not translated through string resources.
 */
private val placeHomeScreenLambda12: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.RemoveRedEye,
        contentDescription = "edit place",
        modifier = Modifier.size(24.dp, 24.dp),
        tint = primary
    )
}
