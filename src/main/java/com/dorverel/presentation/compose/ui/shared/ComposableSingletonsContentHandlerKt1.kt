/*
 * Provides one shared composable that shows an indeterminate circular progress indicator with
 * default styling.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal val ComposableSingletonsContentHandlerKt1: @Composable () -> Unit = { CircularProgressIndicator() }
