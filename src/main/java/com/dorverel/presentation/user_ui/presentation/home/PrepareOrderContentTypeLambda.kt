/*
 * Turns a per-item content-type function into an index-based one by reading prepareOrderList at
 * that index. PrepareOrderListContent pairs it with PrepareOrderNoKey.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PrepareOrderItem

class PrepareOrderContentTypeLambda(
    private val contentType: Function1<PrepareOrderItem, Any?>,
    private val prepareOrderList: List<PrepareOrderItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = this.contentType(this.prepareOrderList[index])
}
