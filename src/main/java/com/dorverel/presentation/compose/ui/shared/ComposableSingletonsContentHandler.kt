/*
 * Holds two reusable composable lambdas: one draws nothing and one shows the fixed text "content".
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable

internal object ComposableSingletonsContentHandler {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {}

    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        UiText(
      text = "content"
    )
    }
}
