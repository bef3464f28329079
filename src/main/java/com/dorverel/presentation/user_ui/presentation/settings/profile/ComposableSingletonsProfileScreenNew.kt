/*
 * Holds one stored composable lambda that just renders ProfileShimmer.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.compose.runtime.Composable

internal val profileShimmerContent: @Composable () -> Unit = {
    ProfileShimmer()
}
