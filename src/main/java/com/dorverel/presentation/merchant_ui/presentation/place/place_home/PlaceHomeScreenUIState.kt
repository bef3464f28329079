package com.dorverel.presentation.merchant_ui.presentation.place.place_home

/**
 * Success or error hides the shimmer even while isLoading is still true.
 */
fun PlaceHomeScreenUIState.showShimmerLoading(): Boolean = !isSuccess && !isError && isLoading

fun PlaceHomeScreenUIState.showScreenContent(): Boolean = isSuccess
