/*
 * Draws one shimmer placeholder bar per lazy-list item; the Int item index is ignored, so every
 * index renders the same bar.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Shimmer

/**
 * Padding comes before height and background, so the grey rounded bar is inset 16dp on start, top
 * and end with no bottom inset, and each item takes 16 + 52 = 68dp of height.
 */
@Suppress("ktlint")
internal val lambda10: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Shimmer(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp,
            ).fillMaxWidth()
            .height(52.dp)
            .background(
                color = Color.LightGray,
                shape = RoundedCornerShape(
                    10.dp,
                ),
            ),
    )
}
