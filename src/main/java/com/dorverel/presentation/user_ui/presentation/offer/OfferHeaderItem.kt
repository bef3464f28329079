/*
 * Lazy-list item body for the offer header. It draws OfferHeaderNew from the current state and
 * passes it a handler that sends events to the view model. It skips to the group end when
 * recomposition is unnecessary. The call is bracketed by trace start and end markers only while
 * tracing runs.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class OfferHeaderItem(private val state: OfferDetailsUiState, private val offerDetailsViewModel: OfferDetailsViewModel) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((i and 0x51 xor 0x10) != 0 || !composer.skipping) {
      if (isTraceInProgress()) {
        // This key is the same one LazyColumnContent passes to composableLambdaInstance for the
        // header item.
        traceEventStart(1048076175, i, -1, "com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OfferDetailsScreenNew.kt:175)")
      }
      OfferHeaderNew(state, OfferHeaderEventHandler(offerDetailsViewModel), composer, 8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reuses the header content already composed for this group.
      composer.skipToGroupEnd()
    }
  }
}
