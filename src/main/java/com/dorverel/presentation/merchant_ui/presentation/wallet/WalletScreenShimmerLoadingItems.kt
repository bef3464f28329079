/*
 * Adds loading content in a fixed order: item lambda_10, placesSimmer, item lambda_11, then
 * transactionsSimmer, with both simmer calls given true.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.lazy.LazyListScope

private data object WalletScreenShimmerLoadingItems : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item(null, null, `ComposableSingletons$WalletScreenKt`.lambda_10)
        placesSimmer(LazyColumn, true)
        LazyColumn.item(null, null, `ComposableSingletons$WalletScreenKt`.lambda_11)
        transactionsSimmer(LazyColumn, true)
    }
}
