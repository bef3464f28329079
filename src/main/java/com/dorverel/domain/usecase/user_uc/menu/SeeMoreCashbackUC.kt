/*
 * Bundles three cashback-list repository calls (paging, keyword search and favorite toggling)
 * behind one injectable class. It adds no logic of its own.
 */
package com.dorverel.domain.usecase.user_uc.menu

import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class SeeMoreCashbackUC @Inject constructor(private val userRepo: IUserRepository) {
    /**
     * Return types are inferred from IUserRepository, so callers get whatever that interface
     * declares.
     */
    suspend fun cashbackMore(page: Int) = userRepo.cashbackMore(page)

    suspend fun searchOnCashbackMore(page:Int, keyword:String) = userRepo.searchOnCashbackMore(page, keyword)

    suspend fun favoriteOnCashbackMore(placeId: Int, isAddFavorite: Boolean) = userRepo.favoriteOnCashbackMore(placeId, isAddFavorite)

}
