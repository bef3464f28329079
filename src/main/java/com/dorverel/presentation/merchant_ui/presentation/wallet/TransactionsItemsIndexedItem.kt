/*
 * Item content for one entry of an indexed lazy row. It renders a PlaceFilterButton for
 * items[index] with the shared uiState and click callback. Before drawing, it fills in change
 * flags for scope and index from the composer, and it skips the whole group when those flags allow
 * and the composer is skipping. Trace events bracket the call only while tracing is active.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.domain.model.place.PlaceIdAndTitleModel

internal class TransactionsItemsIndexedItem(
    private val items: List<Any?>,
    private val uiState: WalletUiState,
    private val onItemPlaceFilterClicked: Function2<Int, Long, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        changed: Int
    ) {
        var `$changed` = changed
        sourceInformation(`$composer`, "C188@8866L26:LazyDsl.kt#428nma")
        // If neither bit of 6 is set in changed, the scope's status comes from the composer: 4 if
        // it changed, 2 if not.
        if ((changed and 6) == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(scope)) {
                4
            } else {
                2
            }
        }
        // The same for index within mask 48: 32 if it changed, 16 if not.
        if ((changed and 48) == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index)) {
                32
            } else {
                16
            }
        }
        // Mask 147 covers bits 1, 2, 16 and 128, and 146 needs 2, 16 and 128 set with 1 clear. For
        // example, scope and index both unchanged give 2 or 16 = 18, so skipping also needs 128
        // from the caller's changed.
        if ((`$changed` and 147) == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    `$changed`,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            // Only the index's changed bits are passed on to the button
            PlaceFilterButton(
                uiState,
                index,
                items[index] as PlaceIdAndTitleModel,
                onItemPlaceFilterClicked,
                `$composer`,
                8 or (((`$changed` and 112) or (`$changed` and 14)) and 112)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
