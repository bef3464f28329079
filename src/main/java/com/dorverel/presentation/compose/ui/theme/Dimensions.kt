/*
 * Fixed dp spacing and size constants that do not scale like sdp. Some share a value: 20dp twice,
 * 8dp twice and 48dp twice. Names do not follow size order.
 */
package com.dorverel.presentation.compose.ui.theme

import androidx.compose.ui.unit.dp

val EXTRA_EXTRA_SMALL_MARGIN = 2.dp
val VERY_SMALL_MARGIN = 4.dp
val EXTRA_SMALL_MARGIN = 6.dp
val SMALL_MARGIN = 8.dp
val CUSTOM_SMALL = 10.dp
val SLARGE_SMALL_MARGIN = 12.dp
val MEDIUM_MARGIN = 16.dp
val EXTRA_MEDIUM_MARGIN = 20.dp
val CUSTOM_MARGIN = 20.dp
val CUSTOM_MARGIN_X2 = 40.dp
val LARGE_MARGIN = 24.dp
val BIG_MARGIN = 32.dp
val EXTRA_LARGE_MARGIN = 48.dp
val CELL_HEIGHT = 48.dp
val CUSTOM_SPACE_DEFAULT = 8.dp
val CUSTOM_BORDER_WIDTH = 1.dp
val ROUNDED_IMAGE_CORNER = 12.dp
