/*
 * Runs a paged keyword search over all cashback places through the injected cashback repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.cashback

import com.dorverel.domain.model.user.home_see_more.all_cashback.AllCashbackResponse
import com.dorverel.domain.repo.user.IUserCashbackRepository
import javax.inject.Inject

class SearchAllCashbackUC @Inject constructor(
    private val userCashbackRepository: IUserCashbackRepository
) {
    /**
     * Shares AllCashbackResponse with GetAllCashbackUC, so search results and the full listing
     * come back in one shape.
     */
    suspend operator fun invoke(page: Int, keyword: String): AllCashbackResponse {
        return userCashbackRepository.searchAllCashbackPlaces(page, keyword)
    }
}
