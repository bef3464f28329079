package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable

/**
 * Emits no UI; any slot given this lambda renders empty.
 */
internal val takeAllTimeLocationPermissionsBottomSheetLambda1: @Composable () -> Unit = {
}
