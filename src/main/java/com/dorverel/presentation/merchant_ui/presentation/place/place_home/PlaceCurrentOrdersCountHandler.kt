package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class PlaceCurrentOrdersCountHandler(private val viewModel: PlaceHomeScreenVM): (Int) -> Unit {
    override fun invoke(currentCount: Int) {
        // Reload the current orders only when a known count has changed
        if (viewModel.state.placeCurrentOrdersCount != null && viewModel.state.placeCurrentOrdersCount != currentCount) {
            viewModel.getCurrentOrders()
        }
        // The count is stored even on the first call, so later changes can be compared against it.
        viewModel.setState(GetPlaceCurrentOrdersCountState(currentCount))
    }
}
