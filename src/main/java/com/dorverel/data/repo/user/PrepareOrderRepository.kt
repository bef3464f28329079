/*
 * Fetches pages of prepared orders, either all of them or filtered by keyword, from the remote
 * user service and maps each reply to a domain response. Both methods first use the cached
 * coordinates in LastLocation and ask the location tracker for a fresh fix only when a cached
 * coordinate is null. Both service calls pass longitude before latitude.
 */
package com.dorverel.data.repo.user

import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.home_see_more.prepare_order.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IPrepareOrderRepository
import javax.inject.Inject

class PrepareOrderRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker
) : IPrepareOrderRepository {
    override suspend fun allPreparedOrders(page: Int): PrepareOrderResponse {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude
        // Both cached values must be non-null: a cached latitude without a longitude still falls
        // through to the tracker lookup below.
        if (latitude != null && longitude != null) {
            val response = userService.allPreparedOrdersNew(
                page,
                longitude,
                latitude
            )
            return response.toDomain()
        }
        // A null result throws here, so callers get a failure instead of a request sent without
        // coordinates.
        val location = locationTracker.getCurrentLocation()
            ?: throw Exception("Location not found")
        val response = userService.allPreparedOrdersNew(
            page,
            location.longitude,
            location.latitude
        )
        return response.toDomain()
    }

    override suspend fun searchPreparedOrders(
        page: Int,
        keyword: String
    ): PrepareOrderResponse {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude
        if (latitude != null && longitude != null) {
            // The keyword goes between the page and the coordinates, which keep the same
            // longitude-then-latitude order.
            val response = userService.searchPreparedOrdersNew(
                page,
                keyword,
                longitude,
                latitude
            )
            return response.toDomain()
        }
        val location = locationTracker.getCurrentLocation()
            ?: throw Exception("Location not found")
        val response = userService.searchPreparedOrdersNew(
            page,
            keyword,
            location.longitude,
            location.latitude
        )
        return response.toDomain()
    }
}
