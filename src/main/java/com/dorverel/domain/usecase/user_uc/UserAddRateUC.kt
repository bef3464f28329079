/*
 * Handles a user's rating of a place: invoke submits a comment with a Short rate for a place, and
 * userRate fetches a PlaceRateResponse for a place. Both go straight through the user repository.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.AddRateResponse
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class UserAddRateUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(
        comment: String, rate: Short, placeId: Int
    ): UseCaseResult<AddRateResponse> {
        return userRepo.addRate(comment, rate, placeId)
    }

    suspend fun userRate(placeId: Int): UseCaseResult<PlaceRateResponse> {
        return userRepo.userRate(placeId)
    }
}
