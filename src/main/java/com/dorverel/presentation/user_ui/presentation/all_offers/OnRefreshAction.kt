/*
 * Refresh callback that sends AllOfferUiEvents.OnRefresh to the given view model.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

internal class OnRefreshAction(private val viewModel: AllOffersViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(AllOfferUiEvents.OnRefresh)
    }
}
