/*
 * Wraps a placeholder composable in a new composable lambda that simply invokes it.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable

@JvmSynthetic
@Composable
private fun Any?.DorverelTextFieldPlaceholderContent(
    placeHolder: @Composable () -> Unit
) : @Composable () -> Unit = { placeHolder() }
