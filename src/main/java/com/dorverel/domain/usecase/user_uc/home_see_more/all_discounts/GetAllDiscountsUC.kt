/*
 * Fetches one page of the all-discounts list through the injected discounts repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts

import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsResponse
import com.dorverel.domain.repo.user.IDiscountsRepository
import javax.inject.Inject

class GetAllDiscountsUC @Inject constructor(
    private val discountsRepository: IDiscountsRepository
){

    /**
     * The page number is passed on unchecked, and the response is returned as the repository gives
     * it.
     */
    suspend operator fun invoke(page: Int) : AllDiscountsResponse = discountsRepository.getAllDiscounts(page)
}
