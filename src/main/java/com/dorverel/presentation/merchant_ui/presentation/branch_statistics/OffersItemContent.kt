/*
 * Renders one offer row of a lazy list. It merges the caller's change flags with its own scope and
 * index checks, and skips when they allow it. Otherwise it casts items[index] to OfferModel and
 * passes it to OffersAndSales, with the shared expand state and the size of uiState.placeOffers as
 * the unviewed count.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.domain.model.offer.OfferModel
import kotlin.jvm.internal.Lambda

internal class OffersItemContent(
    private val items:List<Any?>,
    private val isOffersExpanded: MutableState<Boolean>,
    private val isOffersBigger3: MutableState<Boolean>,
    private val uiState:BranchStatisticsUiState
):Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        scope.apply {
            sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
            var dirty = changed
            // An empty slot (0x6 for the scope, 0x30 for the index) triggers a composer
            // comparison: the higher bit means changed, the lower means unchanged.
            if (changed and 0x6 == 0) {
                dirty = dirty or if (composer.changed(this@apply)
                ) 0x4 else 0x2
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index)
                ) 0x20 else 0x10
            }
            // Recomposition is skipped only when the masked flags equal 0x92 and the composer is
            // in skipping mode.
            if (dirty and 0x93 == 0x92 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1091073711,
                        dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                    )
                }
                // A wrong element type or an out-of-range index throws. For example, dirty 0x22
                // yields 0x100 after the shift and the 0x380 mask, and 0x1136 once or'ed with
                // 0x1036.
                val offer = items[index] as OfferModel
                // Forward the index change bits into the child's changed flags.
                OffersAndSales(
                    isOffersExpanded = isOffersExpanded,
                    isOffersBigger3 = isOffersBigger3,
                    index = index,
                    offer = offer,
                    unViewedItems = uiState.placeOffers.size,
                    composer,
                    (dirty and 0x70 or (dirty and 0xe)) shl 0x3 and 0x380 or 0x1036)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
