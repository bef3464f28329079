/*
 * Searches the discounts by keyword, one page at a time, through the injected discounts
 * repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts

import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchResponse
import com.dorverel.domain.repo.user.IDiscountsRepository
import javax.inject.Inject

class SearchAllDiscountsUC @Inject constructor(
    private val discountsRepository: IDiscountsRepository
) {
    /**
     * Page and keyword go to the repository in that order, and neither is validated here.
     */
    suspend operator fun invoke(page: Int,keyword: String) : AllDiscountsSearchResponse= discountsRepository.searchDiscounts(page,keyword)
}
