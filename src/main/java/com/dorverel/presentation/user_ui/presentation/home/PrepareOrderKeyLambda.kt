/*
 * Turns a per-item key function into an index-based one by reading the item at that index from
 * prepareOrderList.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PrepareOrderItem

class PrepareOrderKeyLambda(
    private val key: Function1<PrepareOrderItem, Any>,
    private val prepareOrderList: List<PrepareOrderItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = this.key(this.prepareOrderList[index])
}
