/*
 * Fetches one page of nearest cashback places from the injected cashback repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.cashback

import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackResponse
import com.dorverel.domain.repo.user.IUserCashbackRepository
import javax.inject.Inject

class GetNearestCashbackUC @Inject constructor(
    private val userCashbackRepository: IUserCashbackRepository
) {
    /**
     * Takes only a page number, so no location is passed from here, and the response is returned
     * unchanged.
     */
    suspend operator fun invoke(page: Int): NearestCashbackResponse {
        return userCashbackRepository.getNearestCashbackPlaces(page)
    }
}
