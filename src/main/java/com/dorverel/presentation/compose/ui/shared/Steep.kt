/*
 * Pairs a display name with the drawable resource id of its icon.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.annotation.DrawableRes

data class Steep(
    val name: String,
    @DrawableRes
    val icon: Int,
)
