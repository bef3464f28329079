/*
 * Adds price times quantity to a shared running sum, using newPrice only when it is above zero.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem
import kotlin.jvm.internal.Ref

class CalcTotalCartPriceAtStartAddNewPrice(
    private val totalPrice: Ref.DoubleRef,
    private val item: MenuItem,
) : () -> Unit {
    override fun invoke() {
        totalPrice.apply {
            // For example, newPrice 3.0, price 5.0 and qty 2 adds 6.0, while newPrice 0.0 would
            // add 10.0.
            element += ((item.newPrice.takeIf { it > 0.0 }
                ?: item.price) * item.qty)
        }
    }
}
