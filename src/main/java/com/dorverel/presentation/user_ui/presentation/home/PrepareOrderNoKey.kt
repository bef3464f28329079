package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PrepareOrderItem

// Default content type: prepare order items carry none.
object PrepareOrderNoKey : Function1<PrepareOrderItem, Nothing?> {
    /**
     * A null result for every item puts all rows in one shared content type.
     */
    override fun invoke(item: PrepareOrderItem): Nothing? = null
}
