/*
 * Fills the offer details lazy column in a fixed order: header, a shared singleton item, the
 * branch rows, a second singleton item, then the conditions section. The header and conditions
 * items are rebuilt on each call from the current state and view model. The two in-between items
 * reuse lambdas held by one singleton object.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class LazyColumnContent(private val state: OfferDetailsUiState, private val offerDetailsViewModel: OfferDetailsViewModel) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.item(content = composableLambdaInstance(1048076175, true, OfferHeaderItem(state, offerDetailsViewModel)) as @Composable LazyItemScope.() -> Unit)
    lazyColumn.item(content = `ComposableSingletons$OfferDetailsScreenNewKt`.INSTANCE.`getLambda_2$app_release`())
    // Branch rows get their own forwarding handler, so their events also reach onEvent.
    lazyColumn.branchesList(state, BranchesEventHandler(offerDetailsViewModel))
    lazyColumn.item(content = `ComposableSingletons$OfferDetailsScreenNewKt`.INSTANCE.`getLambda_3$app_release`())
    lazyColumn.item(content = composableLambdaInstance(1739837256, true, ConditionsItem(state, offerDetailsViewModel)) as @Composable LazyItemScope.() -> Unit)
  }
}
