/*
 * Renders the delivered label in the theme's primary color at 14 sp through UiText, and can be
 * called like a function taking a RowScope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

object OutlinedDeliveredTextAlt {
    @Composable
    operator fun invoke(scope: RowScope) {
        // This matches OutlinedDeliveredText exactly, so a style change here does not reach that
        // object.
        UiText(text = stringResource(R.string.delivered), color = primary, fontSize = 14.sp)
    }
}
