/*
 * Stores a fetched prepare-order list, first passed through the view model's open-or-close update,
 * and resets prepareOrderState in the same copy.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PrepareOrderItem

private class UserHomeVMOnGetHomePrepareOrderList(
    private val vm: UserHomeVM,
    private val prepareOrderList: List<PrepareOrderItem>
) : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        // The positional copy arguments follow prepareOrderState's parameter order, so reordering
        // those fields changes which ones get false, false, null and true.
        return state.copy(
            prepareOrderState = state.prepareOrderState.copy(false, false, null, true),
            prepareOrderList = vm.updatePrepareOrderListToOpenOrClose(dataItems = prepareOrderList)
        )
    }
}
