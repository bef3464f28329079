/*
 * Composable column content that forces left-to-right layout for the landscape invoice card and
 * hands the event handler and dirty flags on to EnterInvoiceLandscapeInnerContent. Its invoke
 * either skips the group or, between optional trace markers, provides LocalLayoutDirection and
 * composes the inner content as a composable lambda keyed for this call site.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal class EnterInvoiceLandscapeCardContent(
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit,
    private val dirty: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked changed bits match and the composer reports skipping, the whole group is
        // skipped, so the inner content is not rebuilt and no trace events are emitted.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1343228012,
                    changed,
                    -1,
                    "com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.EnterInvoiceLandscape.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReceiptView.kt:436)"
                )
            }

            val layoutDirection = LayoutDirection.Ltr
            val eventHandler = onEvent
            // The captured callback and dirty flags are passed on unchanged, so the inner content
            // sees exactly what this card was built with.
            val dirtyFlags = dirty
            // The card content is always laid out left to right
            CompositionLocalProvider(
                value = LocalLayoutDirection.provides(layoutDirection),
                content = composableLambda(
                    composer,
                    -752681684,
                    true,
                    EnterInvoiceLandscapeInnerContent(
                        onEvent = eventHandler,
                        dirty = dirtyFlags
                    )
                ) as Function2<Composer, Int, Unit>,
                composer,
                ProvidedValue.`$stable` or 48
            )
            // The end marker is only emitted when tracing is active, which pairs it with the
            // equally guarded start marker above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
