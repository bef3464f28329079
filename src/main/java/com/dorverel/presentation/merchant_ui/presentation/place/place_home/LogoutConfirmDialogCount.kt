/*
 * Renders the counter value in customRed at 24.ssp next to a label read from R.string.second at
 * 14.ssp. The two are spaced 8.sdp apart and centred vertically.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.customRed

/**
 * This is declared as an AnimatedVisibilityScope extension, so it can only be called where such a
 * receiver is in scope, such as inside AnimatedVisibility content.
 */
@Composable
fun AnimatedVisibilityScope.LogoutConfirmDialogCount(
    counter: Int
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UiText(
            text = counter.toString(),
            color = customRed,
            fontSize = 24.ssp
        )
        UiText(
            text = stringResource(R.string.second),
            fontSize = 14.ssp
        )
    }
}
