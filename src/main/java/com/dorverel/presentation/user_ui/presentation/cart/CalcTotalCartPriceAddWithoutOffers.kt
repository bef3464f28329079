/*
 * Adds one item's regular price times quantity to a shared sum, ignoring any offer price, to build
 * the total before offers.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem
import kotlin.jvm.internal.Ref

class CalcTotalCartPriceAddWithoutOffers(
    private val totalPriceWithoutOffers: Ref.DoubleRef,
    private val item: MenuItem,
) : () -> Unit {
    override fun invoke() {
        // For example, price 2.5 and qty 2 adds 5.0 to element.
        totalPriceWithoutOffers.apply { element += (item.price * item.qty) }
    }
}
