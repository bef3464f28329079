/*
 * Supplies a unit label by passing the resolved km string resource straight to UiText with its
 * default styling.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Kilometre unit label.
 */
internal object DeliverySettingsScreenLambda10 {
    @Composable
    operator fun invoke() {
        UiText(stringResource(R.string.km))
    }
}
