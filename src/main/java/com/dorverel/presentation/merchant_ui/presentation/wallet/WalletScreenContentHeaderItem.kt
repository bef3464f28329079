/*
 * Header item of the wallet lazy column: ScreenHeader, a 30 dp spacer, ScreenViewTypeRow, another
 * 30 dp spacer, then TopSection with the year callback. The parent's dirty flags are captured at
 * construction and shifted so each child that takes a callback gets that callback's change bits.
 * The item skips entirely when its own flags allow and the composer is skipping, and trace events
 * bracket the body only while tracing is active.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class WalletScreenContentHeaderItem(
    private val uiState: WalletUiState,
    private val onClickScreenViewType: (WalletScreenType) -> Unit,
    private val dirty: Int,
    private val onSelectYear: (Int) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // Mask 81 covers bits 1, 16 and 64. The body is skipped only when bit 16 alone is set
        // among them and the composer is skipping.
        if ((`$changed` and 81) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    107000056,
                    `$changed`,
                    -1,
                    "com.dorverel.presentation.merchant_ui.presentation.wallet.WalletScreenContent.<anonymous>.<anonymous>.<anonymous> (WalletScreen.kt:202)"
                )
            }
            // ScreenHeader always gets the fixed flag value 8, since nothing from this item's
            // inputs is forwarded to it.
            ScreenHeader(
                uiState = uiState,
                `$composer` = `$composer`,
                `$changed` = 8
            )
            Spacer(
                modifier = Modifier.height(30f.dp),
                `$composer` = `$composer`,
                `$changed` = 6
            )
            // Forward the callback's changed bits from the parent's dirty flags
            ScreenViewTypeRow(
                uiState = uiState,
                onClickScreenViewType = onClickScreenViewType,
                `$composer` = `$composer`,
                `$changed` = 8 or ((dirty shr 9) and 112)
            )
            Spacer(
                modifier = Modifier.height(30f.dp),
                `$composer` = `$composer`,
                `$changed` = 6
            )
            // TopSection's bits come from dirty shifted right by 12 and masked with 112. For
            // example, dirty = 65536 shifts to 16, which survives the mask, giving 8 or 16 = 24.
            TopSection(
                uiState = uiState,
                onSelectYear = onSelectYear,
                `$composer` = `$composer`,
                `$changed` = 8 or ((dirty shr 12) and 112)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
