/*
 * Renders a five-value label as white 14 sp text through UiText, and can be called like a function
 * taking a RowScope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

object FiveMinutesText {
    @Composable
    operator fun invoke(scope: RowScope) {
        UiText(
            text = "5 ${stringResource(R.string.m)}",
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
