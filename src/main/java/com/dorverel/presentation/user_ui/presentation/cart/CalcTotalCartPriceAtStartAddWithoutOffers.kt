/*
 * Adds an item's regular price times quantity to the shared without-offers sum, so the cart can
 * show its total before discounts.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem
import kotlin.jvm.internal.Ref

class CalcTotalCartPriceAtStartAddWithoutOffers(
    private val totalPriceWithoutOffers: Ref.DoubleRef,
    private val item: MenuItem,
) : () -> Unit {
    override fun invoke() {
        totalPriceWithoutOffers.apply { element += (item.price * item.qty) }
    }
}
