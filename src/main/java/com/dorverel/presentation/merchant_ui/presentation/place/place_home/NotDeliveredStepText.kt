/*
 * Renders the not-delivered-step label in the theme's primary color at 14 sp through UiText, and
 * can be called like a function taking a RowScope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

object NotDeliveredStepText {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The primary color is used instead of white, unlike the accept, reject and ready labels.
        UiText(text = stringResource(R.string.not_delivered_step), color = primary, fontSize = 14.sp)
    }
}
