/*
 * Provides a reusable composable lambda that draws a white, auto-mirrored back-arrow icon.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.getSdp

/**
 * Padding comes before fillMaxSize, so the icon fills its slot minus getSdp(6) on each side; the
 * null description gives it no spoken label.
 */
val ArrowBackIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.ArrowBackIos,
        contentDescription = null,
        modifier = Modifier.padding(getSdp(6)).fillMaxSize(),
        tint = Color.White
    )
}
