/*
 * Invoked as a function, it forwards a home search query and page number to the home repository
 * and returns its response.
 */
package com.dorverel.domain.usecase.user_uc.search_home

import com.dorverel.domain.model.user.search_home.HomeSearchResponse
import com.dorverel.domain.repo.user.IUserHomeRepository

import javax.inject.Inject

class HomeSearchUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository,
) {
    suspend operator fun invoke(query : String , page : Int): HomeSearchResponse =
        userHomeRepository.searchHome(query,page)
}
