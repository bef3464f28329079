/*
 * Runs a paged keyword search over partners through the injected partners repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters

import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersResponse
import com.dorverel.domain.repo.user.IPartnersRepository
import javax.inject.Inject

class SearchAllPartnersUC @Inject constructor(
    private val partnersRepository: IPartnersRepository
) {
    /**
     * Returns the same AllPartnersResponse type as the unfiltered list, so search results and the
     * full list share one shape; the arguments are not checked.
     */
    suspend operator fun invoke(
        page: Int,
        keyword: String
    ): AllPartnersResponse {
        return partnersRepository.searchAllPartners(page, keyword)
    }
}
