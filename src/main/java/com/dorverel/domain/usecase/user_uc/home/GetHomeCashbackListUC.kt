/*
 * Fetches the home screen cashback lists from the home repository interface and passes its
 * UseCaseResult straight back to the caller unchanged.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.HomeCashbackLists
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class GetHomeCashbackListUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<HomeCashbackLists> =
        userHomeRepository.getHomeCashbackList()
}
