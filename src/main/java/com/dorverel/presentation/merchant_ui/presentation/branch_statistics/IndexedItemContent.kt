/*
 * Renders the offer row at one index of a lazy list as filter buttons. The row is marked selected
 * against the ui state's replacement index. The list passes in the item scope, the index, the
 * composer and change flags. The flags for the scope and the index decide whether the row can be
 * skipped.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.shared.OfferReplacementsFilterButtons

class IndexedItemContent(
    private val items: List<OfferModel>,
    private val uiState: BranchStatisticsUiState,
    private val onClickOffer: (Long, Int) -> Unit,
    private val dirty: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var modifier = p4
        sourceInformation(p3, "C188@8866L26:LazyDsl.kt#428nma")
        if ((modifier and 6) == 0) {
            modifier = modifier or
                    (if (p3.changed(p1)) 4 else 2)
        }
        if ((modifier and 48) == 0) {
            modifier =
                modifier or
                        (if (p3.changed(p2)) 32 else 16)
        }
        // A skip needs bit 0 clear and bit 7 set in p4, and both arguments unchanged; e.g. p4 =
        // 128 with neither changed gives 128|2|16 = 146, so the row is skipped.
        if ((modifier and 147) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    modifier,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)",
                )
            }
            // The mask keeps only p2's bits within 112, adds 8, and moves dirty's bits 28–30 down
            // to bits 10–12; e.g. p2 changed with dirty = 0 gives 32|8 = 40. items[p2] throws if
            // the index is outside the list.
            OfferReplacementsFilterButtons(
                offerItem = items[p2],
                position = p2,
                selectedPosition = uiState.indexOfOfferReplacements,
                onClickOffer = onClickOffer,
                p3,
                (((modifier and 112) or (modifier and 14)) and 112) or 8 or
                        ((dirty shr 18) and 7168),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
