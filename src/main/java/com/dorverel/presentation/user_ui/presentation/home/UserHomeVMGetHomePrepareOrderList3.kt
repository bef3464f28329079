/*
 * Forwards a loaded prepare-order list to the view model's onGetHomePrepareOrderList, so the view
 * model handles this result instead of a state reducer.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PrepareOrderItem

internal class UserHomeVMGetHomePrepareOrderList3(private val receiver: UserHomeVM) :
    (List<PrepareOrderItem>) -> Unit {
    override fun invoke(data: List<PrepareOrderItem>) = receiver.onGetHomePrepareOrderList(data)
}
