/*
 * Adds one menu item's line total to a shared running sum on each call, using newPrice only when
 * it is above zero, otherwise price, multiplied by qty.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.MenuItem
import kotlin.jvm.internal.Ref

class CartTotalAccumulator(
    private val totalPrice: Ref.DoubleRef,
    private val item: MenuItem
) : () -> Unit {
    override fun invoke() {
        totalPrice.element += (item.newPrice.takeIf { it > 0 } ?: item.price) * item.qty
    }
}
