/*
 * Loads pages of partners and partner search results around the user's position, and adds or
 * removes places from favourites. The position comes from the cached LastLocation coordinates when
 * both are set, and otherwise from the location tracker. The listing and search calls throw when
 * neither source gives a position. Those two return domain models directly and let errors
 * propagate, while the favourite calls are wrapped in executeUseCase and return a UseCaseResult.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.toDomain
import com.dorverel.data.mappers.user_mappers.home_see_more.all_partners.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IPartnersRepository
import com.dorverel.util.toLogE
import javax.inject.Inject

class PartnersRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker

) : BaseUseCase(), IPartnersRepository {

    override suspend fun getAllPartners(
        page: Int
    ): AllPartnersResponse {
        // The cached coordinates are used only if both are non-null. The service takes longitude
        // before latitude.
        val latitude=LastLocation.latitude
        val longitude=LastLocation.longitude
        if (latitude != null && longitude != null){
          return   userService.partnersSeeMoreNew(longitude, latitude,page).toDomain()
        }
        // Falls back to asking the tracker for the current position. A null result reaches the
        // elvis operator and throws "Location not found".
        locationTracker.getCurrentLocation()?.let {
         return   userService.partnersSeeMoreNew(it.longitude, it.latitude, page).toDomain()
        }?: throw Exception("Location not found")
    }
    override suspend fun addToFavourites(placeId: Int): UseCaseResult<FavouriteResponse>{

        return executeUseCase {
            userService.addToFavoriteNew(placeId).toDomain()
        }
    }

    /**
     * Mirrors addToFavourites: the response is mapped to a FavouriteResponse inside
     * executeUseCase.
     */
    override suspend fun removeFromFavourite(placeId: Int): UseCaseResult<FavouriteResponse>{
        return executeUseCase {
            userService.removeFromFavoriteNew(placeId).toDomain()
        }
    }

    /**
     * Resolves the location the same way as getAllPartners, and passes the keyword after the page
     * number.
     */
    override suspend fun searchAllPartners(
        page: Int,
        keyword: String
    ): AllPartnersResponse {
        val latitude=LastLocation.latitude
        val longitude=LastLocation.longitude
        if (latitude != null && longitude != null){
            // The response of this first request is only logged. The returned result comes from a
            // second, identical request below.
            userService.searchOnPartnersNew(
                longitude,
                latitude, page, keyword
            ).toLogE("ooooo")
          return   userService.searchOnPartnersNew(
                longitude,
                latitude, page, keyword
            ).toDomain()
        }
        locationTracker.getCurrentLocation()?.let {

         return   userService.searchOnPartnersNew(it.longitude,it.latitude, page, keyword).toDomain()

        }?: throw Exception("Location not found")
    }

}
