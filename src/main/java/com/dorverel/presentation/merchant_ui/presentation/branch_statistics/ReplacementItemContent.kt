/*
 * Renders one replacement row of a lazy list. It uses the same scope and index change checks and
 * skip rule as the other row content classes, then casts items[index] to OfferReplacementModel. It
 * passes that to OfferReplacementsList, with the shared expand state and the size of
 * uiState.replacements as the unviewed count.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import kotlin.jvm.internal.Lambda

internal class ReplacementItemContent(
    private val items:List<Any?>,
    private val isReplacementExpanded: MutableState<Boolean>,
    private val isReplacementBigger3: MutableState<Boolean>,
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
            // If the caller left a slot unset, the composer decides it: 0x4 or 0x2 for the scope,
            // and 0x20 or 0x10 for the index.
            if (changed and 0x6 == 0) {
                dirty = dirty or if (composer.changed(this@apply)
                ) 0x4 else 0x2
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index)
                ) 0x20 else 0x10
            }
            // The masked flags must equal 0x92 and the composer must allow skipping; otherwise the
            // row is composed again.
            if (dirty and 0x93 == 0x92 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1091073711,
                        dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                    )
                }
                // Non-replacement elements and out-of-range indexes throw here. The flags handed
                // on keep only the index slot: dirty 0x22 gives 0x100, which or 0x36 makes 0x136.
                val item = items[index] as OfferReplacementModel
                OfferReplacementsList(
                    isReplacementExpanded = isReplacementExpanded,
                    isReplacementBigger3 = isReplacementBigger3,
                    index = index,
                    item = item,
                    unViewedItems = uiState.replacements.size,
                    composer,
                    (dirty and 0x70 or (dirty and 0xe)) shl 0x3 and 0x380 or 0x36)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
