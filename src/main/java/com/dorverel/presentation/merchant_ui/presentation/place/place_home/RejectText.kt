/*
 * Renders the reject label from resources as white 14 sp text through UiText, and can be called
 * like a function taking a RowScope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

object RejectText {
    @Composable
    operator fun invoke(scope: RowScope) {
        // stringResource resolves R.string.reject against the current configuration, so the label
        // follows the locale.
        UiText(text = stringResource(R.string.reject), color = Color.White, fontSize = 14.sp)
    }
}
