package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.merchant.delivery.DeliveryRunner

private class ItemContentTypeAt(
    private val contentType: Function1<DeliveryRunner, Any?>,
    private val items: List<DeliveryRunner>,
) : Function1<Int, Any?> {
    /**
     * index must be a valid index into items; a null result from contentType is passed through.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
