/*
 * Lazy list item content that ignores its item scope and index and draws one
 * OfferCardSimmerLoading placeholder for each item; it is wrapped as lambda_4 in the singletons
 * object.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object OffersListScreenLambda9 : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When the masked change bits equal 0x80 and the composer allows skipping, the placeholder
        // is not recomposed.
        if (changed and 0x281 == 0x80 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1282733391,
                changed,
                -1,
                "com.dorverel.presentation.merchant_ui.presentation.offer_list.ComposableSingletons\$OffersListScreenKt.lambda-4.<anonymous> (OffersListScreen.kt:210)",
            )
        }
        // Passes a change mask of 0 because this call forwards no arguments of its own.
        OfferCardSimmerLoading(
            composer,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
