/*
 * Provides a composable lambda that draws the white share icon from the ic_share drawable.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp

/**
 * Padding precedes fillMaxSize, which insets the icon by getSdp(6) inside its slot. "share" is its
 * accessibility description.
 */
val ShareIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share),
        contentDescription = "share",
        modifier = Modifier.padding(getSdp(6)).fillMaxSize(),
        tint = Color.White
    )
}
