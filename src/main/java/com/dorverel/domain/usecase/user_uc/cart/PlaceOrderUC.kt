/*
 * Submits an order for one place's menu selection through the user repository and passes on every
 * pricing and payment value exactly as given. No totals are computed or checked here, so callers
 * must supply consistent cart price, discount, total and cashback figures.
 */
package com.dorverel.domain.usecase.user_uc.cart

import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.repo.user.IUserRepository

import javax.inject.Inject

class PlaceOrderUC @Inject constructor(
    private val repo: IUserRepository
) {
    suspend operator fun invoke(
        placeMenuDetails: PlaceMenuDetails,
        cartPrice: Double,
        discount: Double,
        isDorverelAccountUsed: Boolean,
        totalPrice: Double,
        dorverelDiscount: Double,
        paymentType: Int,
        cashbackValue: Double
    ): UseCaseResult<Int> {
        // Named arguments keep the several Double parameters from being swapped by position.
        return repo.placeOrder(
            placeMenuDetails = placeMenuDetails,
            cartPrice = cartPrice,
            discount = discount,
            isDorverelAccountUsed = isDorverelAccountUsed,
            totalPrice = totalPrice,
            dorverelDiscount = dorverelDiscount,
            paymentType = paymentType,
            cashbackValue = cashbackValue
        )
    }
}
