/*
 * Retrieves the prepare-order items listed on the home screen from the home repository and returns
 * its UseCaseResult directly, with no extra processing.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class GetHomePrepareOrderListUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<List<PrepareOrderItem>> =
        userHomeRepository.getHomePrepareOrderList()
}
