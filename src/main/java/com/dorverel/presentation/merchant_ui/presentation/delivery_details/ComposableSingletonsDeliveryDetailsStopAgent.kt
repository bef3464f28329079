/*
 * Defines two RowScope label lambdas for a confirmation pair, cancel and yes, both at 20.ssp, kept
 * in a singleton so each is created once.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.borderGrayMerchant

object `ComposableSingletons$DeliveryDetailsStopAgentKt` {

    /**
     * Uses borderGrayMerchant so the cancel label reads muted next to the white yes label.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        UiText(
            value = stringResource(id = R.string.cancel),
            fontSize = 20.ssp,
            color = borderGrayMerchant
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        UiText(
            value = stringResource(id = R.string.yes),
            fontSize = 20.ssp,
            color = Color.White
        )
    }
}
