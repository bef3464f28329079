package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.merchant.delivery.DeliveryRunner

private class ItemKeyAt(
    private val key: Function1<DeliveryRunner, Any>,
    private val items: List<DeliveryRunner>,
) : Function1<Int, Any> {
    /**
     * index must lie in 0 until items.size, otherwise the list lookup throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
