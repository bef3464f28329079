/*
 * Runs a paged keyword search over nearest cashback places through the injected cashback
 * repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.cashback

import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackResponse
import com.dorverel.domain.repo.user.IUserCashbackRepository
import javax.inject.Inject

class SearchNearestCashbackUC @Inject constructor(
    private val userCashbackRepository: IUserCashbackRepository
) {
    /**
     * Unlike SearchAllCashbackUC, this returns SearchCashbackResponse rather than the nearest-list
     * response type; the arguments are passed on unchecked.
     */
    suspend operator fun invoke(page: Int, keyword: String): SearchCashbackResponse {
        return userCashbackRepository.searchNearestCashbackPlaces(page, keyword)
    }
}
