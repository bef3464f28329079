/*
 * Binds one cashback item to a click callback. The amount passed in at tap time is paired with
 * that item's merchantName in an OnClickCashbackItem event.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PlaceHomeItem
import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class CashbackItemClick(
    private val onEvent: (UserHomeEvent) -> Unit,
    private val item: PlaceHomeItem,
) : Function1<Int, Unit> {
    override fun invoke(cashbackAmount: Int) {
        this.onEvent(
            UserHomeEvent.OnClickCashbackItem(
                cashbackAmount,
                this.item.merchantName
            )
        )
    }
}
