/*
 * Renders a lazy-list item as BannersDetails from the shared state and context, and routes its
 * events through a forwarder to the view model's onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class BannersDetailsItemContent(
    private val state: UserBannerUiState,
    private val context: Context,
    private val userBannersVM: UserBannersVM,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The item scope is not used, and a new forwarder is built on each recomposition.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) = BannersDetails(
        state = state,
        onEvent = BannersDetailsItemEventForwarder(userBannersVM),
        context = context
    )
}
