/*
 * Loads one page of all partners from the injected partners repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters

import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersResponse
import com.dorverel.domain.repo.user.IPartnersRepository
import javax.inject.Inject

class GetAllPartnersUC @Inject constructor(
    private val partnersRepository: IPartnersRepository
) {
    /**
     * Passes the call straight through: the page number is not checked and the response is not
     * transformed.
     */
    suspend operator fun invoke(page: Int): AllPartnersResponse {
        return partnersRepository.getAllPartners(page)
    }
}
