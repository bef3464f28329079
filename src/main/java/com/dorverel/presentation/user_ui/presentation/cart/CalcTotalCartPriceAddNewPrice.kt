/*
 * Adds one cart item's line total to a shared mutable running sum.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem
import kotlin.jvm.internal.Ref

class CalcTotalCartPriceAddNewPrice(
    private val totalPrice: Ref.DoubleRef,
    private val item: MenuItem,
) : () -> Unit {
    override fun invoke() {
        // A newPrice of zero or less falls back to price; e.g. newPrice 0.0, price 4.0 and qty 3
        // adds 12.0.
        totalPrice.element += ((item.newPrice.takeIf { it > 0.0 }
            ?: item.price) * item.qty)
    }
}
