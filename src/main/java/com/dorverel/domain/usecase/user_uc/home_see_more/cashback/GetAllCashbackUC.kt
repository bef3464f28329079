/*
 * Fetches one page of all cashback places from the injected cashback repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.cashback

import com.dorverel.domain.model.user.home_see_more.all_cashback.AllCashbackResponse
import com.dorverel.domain.repo.user.IUserCashbackRepository
import javax.inject.Inject

class GetAllCashbackUC @Inject constructor(
    private val userCashbackRepository: IUserCashbackRepository
) {
    /**
     * Does no validation or mapping here; the page is forwarded and the response is returned as it
     * is.
     */
    suspend operator fun invoke(page: Int): AllCashbackResponse {
        return userCashbackRepository.getAllCashbackPlaces(page)
    }
}
