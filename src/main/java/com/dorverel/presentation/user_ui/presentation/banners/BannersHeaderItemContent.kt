/*
 * Renders a lazy-list item as BannersHeader from the shared state, routing header events through a
 * forwarder to the view model's onEvent. The item scope is not used.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class BannersHeaderItemContent(
    private val state: UserBannerUiState,
    private val userBannersVM: UserBannersVM,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = BannersHeader(
        state = state,
        onEvent = BannersHeaderItemEventForwarder(userBannersVM)
    )
}
