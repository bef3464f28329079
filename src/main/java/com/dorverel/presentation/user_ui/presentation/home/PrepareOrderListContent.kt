/*
 * Fills a LazyRow scope with one slot per prepare-order item. Each slot calls a shared
 * PrepareOrderItemContent with its own index.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope

import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class PrepareOrderListContent(
    private val state: UserHomeState,
    private val onEvent: Function1<UserHomeEvent, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val prepareOrderList: List<PrepareOrderItem> = this.state.prepareOrderList
        val itemContent = PrepareOrderItemContent(prepareOrderList, this.onEvent)
        // The key is null, so slots are keyed by position. PrepareOrderNoKey returns null, so
        // every item gets the same content type.
        scope.items(
            prepareOrderList.size,
            null,
            PrepareOrderContentTypeLambda(PrepareOrderNoKey, prepareOrderList),
        ) { index -> itemContent(index) }
    }
}
