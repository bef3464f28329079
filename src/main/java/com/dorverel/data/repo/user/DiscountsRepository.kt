package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.toDomain
import com.dorverel.data.mappers.user_mappers.home_see_more.all_discounts.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsResponse
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IDiscountsRepository
import javax.inject.Inject

class DiscountsRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker
) : BaseUseCase(), IDiscountsRepository {

    override suspend fun getAllDiscounts(page: Int): AllDiscountsResponse {
        val lat = LastLocation.latitude
        val long = LastLocation.longitude
        // Both coordinates must be present, so a cached latitude with a null longitude still
        // triggers a fresh lookup.
        if (lat != null && long != null) {
            return userService.topPlacesPaginatedNew(lat, long, page).toDomain()
        } else {
            // This Exception, like any service error here, reaches the caller because this method
            // is not wrapped in executeUseCase.
            val latLng = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            return userService.topPlacesPaginatedNew(latLng.latitude, latLng.longitude, page).toDomain()
        }
    }

    override suspend fun addToFavouriteAllDiscounts(placeId: Int): UseCaseResult<FavouriteResponse> {
        // The service response is mapped to FavouriteResponse inside the executeUseCase block, so
        // mapping is covered by the same wrapper.
        return executeUseCase {
            userService.addToFavoriteNew(placeId).toDomain()
        }
    }

    override suspend fun removeFromFavouriteAllDiscounts(placeId: Int): UseCaseResult<FavouriteResponse> {
        return executeUseCase {
            userService.removeFromFavoriteNew(placeId).toDomain()
        }
    }

    override suspend fun searchDiscounts(page: Int, keyword: String): AllDiscountsSearchResponse {
        val lat = LastLocation.latitude
        val long = LastLocation.longitude
        // The service takes longitude before latitude
        if (lat != null && long != null) {
            return userService.searchOnPlacesNew(keyword, long, lat, page = page).toDomain()
        } else {
            // The same fallback and throw apply as in getAllDiscounts, and the fix's coordinates
            // are also passed longitude first.
            val latLng = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            return userService.searchOnPlacesNew(keyword, latLng.longitude, latLng.latitude, page = page).toDomain()
        }
    }
}
