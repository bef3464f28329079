/*
 * Lazy-list item that passes the state and view model straight to GiftHeader.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.GiftsBranchesHeaderItem(
    uiState: GiftBranchesUiState,
    giftsVM: GiftBranchesVM
) {
    GiftHeader(uiState = uiState, giftsVM = giftsVM)
}
