/*
 * Renders one prepare-order card per lazy-list index by reading the item from prepareOrderList and
 * handing ListItemPrepareOrder a click handler.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

class PrepareOrderItemContent(
    private val prepareOrderList: List<PrepareOrderItem>,
    private val onEvent: Function1<UserHomeEvent, Unit>,
) {
    @Composable
    operator fun invoke(index: Int) {
        val item = this.prepareOrderList[index]
        // Keying remember on onEvent keeps the same handler across recompositions and rebuilds it
        // only when onEvent changes.
        val onClick = remember(this.onEvent) { PrepareOrderItemClick(this.onEvent) }
        ListItemPrepareOrder(item, onClick)
    }
}
