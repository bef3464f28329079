/*
 * Holds two count labels that show a count as X followed by the number, so 3 shows as X3; lambda_1
 * sizes the text in sp and lambda_2 in ssp.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.ssp

internal object ComposableSingletonsListItemMenuDetailsKt {
    internal val lambda_1: @Composable (Int) -> Unit = { count ->
        UiText(
            "X$count",
            fontSize = 12.sp
        )
    }
    internal val lambda_2: @Composable (Int) -> Unit = { count ->
        UiText(
            "X$count",
            fontSize = 12.ssp
        )
    }
}
