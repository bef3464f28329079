/*
 * Three stateless outcomes of a replace action, each a singleton data object marked @Stable for
 * Compose.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.Stable

@Stable
sealed class ReplaceState {

    @Stable
    data object Idle : ReplaceState()

    @Stable
    data object Done : ReplaceState()

    @Stable
    data object Issue : ReplaceState()
}
