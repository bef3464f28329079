/*
 * Wraps the view model as a no-argument function that sends a swipe-to-refresh event.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

internal class FavouriteRefreshAction(
    private val favouriteViewModel: FavouriteViewModel
) : () -> Unit {
    override fun invoke() {
        favouriteViewModel.onEvent(FavouriteUiEvents.SwipeToRefresh)
    }
}
