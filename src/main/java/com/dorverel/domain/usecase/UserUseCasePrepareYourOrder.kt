package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrderResponse
import com.dorverel.data.location.LastLocation

internal suspend fun UserUseCase.prepareYourOrderResult(): UseCaseResult<PrepareOrderResponse> = try {
    val lat = LastLocation.latitude
    val lng = LastLocation.longitude
    // Use the last known location if present, otherwise ask the tracker for the current one
    val response = if (lat != null && lng != null) {
        // The service takes longitude before latitude, so both calls pass the coordinates in that
        // reversed order.
        userService.prepareYourOrders(lng, lat)
    } else {
        // A null location throws here, and the catch below turns it into an error result.
        val location = locationTracker.getCurrentLocation()
            ?: throw Exception("Location not found")
        userService.prepareYourOrders(location.longitude, location.latitude)
    }
    UseCaseResult.Success(response)
} catch(ex: Exception) {
    ex.errorResult()
}
