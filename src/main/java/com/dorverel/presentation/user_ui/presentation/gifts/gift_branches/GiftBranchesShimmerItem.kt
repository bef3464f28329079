/*
 * Renders OfferDetailsShimmer as a lazy-list item; the LazyItemScope receiver means it can only be
 * called inside item content.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.util.OfferDetailsShimmer

@Composable
internal fun LazyItemScope.GiftBranchesShimmerItem() {
    OfferDetailsShimmer()
}
