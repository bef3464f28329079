package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItem

import kotlin.jvm.internal.Ref

/**
 * Adds to the shared total in place. Price 10, newPrice 0 and qty 3 add 30.
 */
class CartItemPriceAccumulator(
    private val totalPrice: Ref.DoubleRef,
    private val item: MenuItem
) : () -> Unit {
    override operator fun invoke() {
        // A positive new price takes precedence over the regular price
        totalPrice.element += (item.newPrice.takeIf { it > 0.0 } ?: item.price) * item.qty
    }
}
