/*
 * Wraps DetailsShimmer() as a no-argument composable value.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.Composable

/**
 * This makes it usable as a plain slot argument.
 */
val DetailsShimmerContent: @Composable() () -> Unit = { DetailsShimmer() }
