package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.foundation.lazy.LazyListScope

private object ShimmerListContent : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Always ten placeholder rows, however many offers later load.
        lazyColumn.items(count = 10, itemContent = { index: Int ->
            ShimmerOfferDetails()
        })
    }
}
