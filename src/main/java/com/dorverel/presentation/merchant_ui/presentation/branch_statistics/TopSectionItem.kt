/*
 * Draws the offers and discounts heading as one lazy-list item. It is skipped when p3 has bit 4
 * set, bits 0 and 6 clear, and the composer allows skipping. Otherwise it renders the heading,
 * wrapped in trace events while tracing is on.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.TopSection

private class TopSectionItem(
    private val context: Context,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if ((p3 and 81) == 16 && p2.skipping) p2.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(
                866572901,
                p3,
                -1,
                "com.dorverel.presentation.merchant_ui.presentation.branch_statistics.MainUi.<anonymous>.<anonymous>.<anonymous> (BranchStatisticsScreen.kt:337)"
            )
            // The title string is looked up through the given context on each pass that is not
            // skipped, so it comes from that context's current resources.
            TopSection(
                title = context.getString(R.string.offers_discounts),
                p2, 0
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
