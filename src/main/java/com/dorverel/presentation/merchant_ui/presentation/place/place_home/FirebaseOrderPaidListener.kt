/*
 * Callback for one order's Firebase updates that marks the order with the bound uuid as paid in
 * the view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder

internal class FirebaseOrderPaidListener(
    private val vm: PlaceHomeScreenVM,
    private val uuid: String
) : (FirebaseOrder) -> Unit {
    override fun invoke(firebaseOrder: FirebaseOrder) {
        // Any status other than not_paid, including unknown strings, counts as paid, and a null
        // remaining amount is passed as 0.0.
        if (firebaseOrder.status_payment != "not_paid") vm.updatePaymentStatusToPaidInCurrentOrder(
            orderId = uuid,
            currentAmountInDouble = firebaseOrder.remaining_amount ?: 0.0
        )
    }
}
