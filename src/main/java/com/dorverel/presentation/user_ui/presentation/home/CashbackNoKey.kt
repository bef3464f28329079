package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PlaceHomeItem

// Default content type: cashback items carry none.
object CashbackNoKey : Function1<PlaceHomeItem, Nothing?> {
    /**
     * A null result for every item puts all cashback rows in one content type.
     */
    override fun invoke(item: PlaceHomeItem): Nothing? = null
}
