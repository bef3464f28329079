/*
 * Drives the gifts flow for a city: listing gifts, preparing and naming the branches tied to a
 * gift, querying when a gift was shown, getting branch open and close status, and reporting a gift
 * replacement problem. Every method forwards its arguments unchanged to the user repository and
 * returns a UseCaseResult, with no state kept between calls.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesRequest
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesResponse
import com.dorverel.data.dtos.user.gifts.GiftShowedAtResponse
import com.dorverel.data.dtos.user.gifts.GiftsResponse
import com.dorverel.data.dtos.user.gifts.gift_branches.GiftBranchesResponse
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class UserGiftsUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend fun allGifts(cityId: Int): UseCaseResult<GiftsResponse> {
        return userRepo.gifts(cityId)
    }

    suspend fun prepareBranches(cityId: Int, giftId: Int): UseCaseResult<GiftBranchesResponse> {
        return userRepo.prepareBranches(cityId, giftId)
    }

    suspend fun giftBranches(request: BranchesNamesRequest): UseCaseResult<BranchesNamesResponse> {
        return userRepo.giftBranches(request)
    }

    suspend fun giftShowedAt(giftId: Int): UseCaseResult<GiftShowedAtResponse> {
        return userRepo.giftShowedAt(giftId)
    }

    /**
     * day and timeNow are plain strings passed as given, so their format must be what the
     * repository expects, and places lists the branches the status is asked for.
     */
    suspend fun nextOpenCloseTime(
        day: String, timeNow: String, places: List<Places>
    ): UseCaseResult<BranchStatusResponse> {
        return userRepo.nextOpenCloseTime(day, timeNow, places)
    }

    /**
     * giftId is a String here, although the other gift methods take an Int id.
     */
    suspend fun couponReplaceGift(giftId: String, problem: String): UseCaseResult<Unit> {
        return userRepo.couponReplaceGift(giftId, problem)
    }
}
