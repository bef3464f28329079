/*
 * Keeps one shared composable lambda that draws the share-rate caption as small gray text, so
 * callers reuse that instance.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

internal object ComposableSingletons {
    internal object AddRateScreenNewKt {
        /**
         * stringResource reads the caption during composition, so it follows the current locale.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            UiText(
                text = stringResource(R.string.caption_share_rate),
                color = Color.Gray,
                fontSize = 12.sp
            )
        }
    }
}
