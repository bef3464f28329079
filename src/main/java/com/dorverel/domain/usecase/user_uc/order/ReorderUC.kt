/*
 * Rebuilds a past order as menu items by forwarding the order, merchant and place details to the
 * orders repository.
 */
package com.dorverel.domain.usecase.user_uc.order

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.repo.user.IUserOrdersRepository
import javax.inject.Inject

class ReorderUC @Inject constructor(
    private val repo: IUserOrdersRepository
) {
    /**
     * Every argument is passed by name to repo.reorder. Coordinates travel as Strings and are not
     * parsed or checked here. The result is a UseCaseResult wrapping the List of MenuItem that the
     * repository produces.
     */
    suspend operator fun invoke(
        orderId: Int,
        placeId: Int,
        merchantId: Int,
        merchantName: String,
        placeTitle: String,
        placeLocationName: String,
        placeLat: String,
        placeLong: String
    ): UseCaseResult<List<MenuItem>> = repo.reorder(
        orderId = orderId,
        placeId = placeId,
        merchantId = merchantId,
        merchantName = merchantName,
        placeTitle = placeTitle,
        placeLocationName = placeLocationName,
        placeLat = placeLat,
        placeLong = placeLong
    )
}
