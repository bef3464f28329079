/*
 * Turns a per-item content-type function into an index-based one by reading the item at that index
 * from cashbackList.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PlaceHomeItem

class CashbackContentTypeLambda(
    private val contentType: Function1<PlaceHomeItem, Any?>,
    private val cashbackList: List<PlaceHomeItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = this.contentType(this.cashbackList[index])
}
