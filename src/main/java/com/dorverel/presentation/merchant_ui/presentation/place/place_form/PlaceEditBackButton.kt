/*
 * Renders a back-arrow icon button that just calls onBack when tapped, leaving the caller to
 * decide what going back means; the auto-mirrored arrow flips in right-to-left layouts.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun PlaceEditBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "back",
        )
    }
}
