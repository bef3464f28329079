package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.toDomain
import com.dorverel.data.mappers.user_mappers.home_see_more.all_cashback.toDomain
import com.dorverel.data.mappers.user_mappers.home_see_more.nearest_cashback.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.home_see_more.all_cashback.AllCashbackResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserCashbackRepository
import javax.inject.Inject

class UserCashbackRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker

) : BaseUseCase(), IUserCashbackRepository {
    /**
     * Example: if LastLocation holds latitude 41.3 and longitude 69.2, page 2 is requested at
     * those coordinates and the tracker is not called; a tracker fix is never written back to
     * LastLocation here.
     */
    override suspend fun getNearestCashbackPlaces(page: Int): NearestCashbackResponse {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude

        // Both values must be present; if only one is cached, the cached value is ignored and the
        // tracker is queried for a full fix.
        if (latitude != null && longitude != null) {
            // The arguments are positional with longitude first, so their order must match the
            // service signature.
            return userService.nearestCashbackNew(longitude, latitude, page).toDomain()
        } else {
            // A null fix ends the call with a plain Exception instead of a response.
            val location = locationTracker.getCurrentLocation()
                ?: throw Exception("Location not found")
            return userService.nearestCashbackNew(
                longitude = location.longitude,
                latitude = location.latitude,
                page = page
            ).toDomain()
        }
    }

    override suspend fun searchNearestCashbackPlaces(
        page: Int,
        keyword: String
    ): SearchCashbackResponse {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude

        if (latitude != null && longitude != null) {
            return userService.searchNearestCashbackNew(
                longitude = longitude,
                latitude = latitude,
                page = page,
                keyword = keyword
            ).toDomain()
        } else {
            val location = locationTracker.getCurrentLocation()
                ?: throw Exception("Location not found")
            return userService.searchNearestCashbackNew(
                longitude = location.longitude,
                latitude = location.latitude,
                page = page,
                keyword = keyword
            ).toDomain()
        }
    }


    /**
     * Needs no location; placeId goes straight to the service, and removeFavorite below does the
     * same with the remove endpoint.
     */
    override suspend fun addFavorite(placeId: Int): UseCaseResult<FavouriteResponse> =
        executeUseCase {
            userService.addToFavoriteNew(placeId = placeId).toDomain()
        }

    override suspend fun removeFavorite(placeId: Int): UseCaseResult<FavouriteResponse> =
        executeUseCase {
            userService.removeFromFavoriteNew(placeId = placeId).toDomain()
        }

    override suspend fun getAllCashbackPlaces(page: Int): AllCashbackResponse {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude

        if (latitude != null && longitude != null) {
            return userService.cashBackSeeMoreNew(longitude, latitude, page).toDomain()
        } else {
            val location = locationTracker.getCurrentLocation()
                ?: throw Exception("Location not found")
            return userService.cashBackSeeMoreNew(
                longitude = location.longitude,
                latitude = location.latitude,
                page = page
            ).toDomain()
        }
    }

    /**
     * Uses the same cached-then-tracker fallback as the nearest search, but maps to
     * AllCashbackResponse like getAllCashbackPlaces, so both lists share one result type.
     */
    override suspend fun searchAllCashbackPlaces(page: Int, keyword: String): AllCashbackResponse {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude

        if (latitude != null && longitude != null) {
            // Passes the coordinates and page by position and only the keyword by name, so
            // longitude must stay before latitude here.
            return userService.searchOnCashBackNew(
                longitude,
                latitude,
                page,
                keyword = keyword
            ).toDomain()
        } else {
            val location = locationTracker.getCurrentLocation()
                ?: throw Exception("Location not found")
            return userService.searchOnCashBackNew(
                longitude = location.longitude,
                latitude = location.latitude,
                page = page,
                keyword = keyword
            ).toDomain()
        }
    }
}
