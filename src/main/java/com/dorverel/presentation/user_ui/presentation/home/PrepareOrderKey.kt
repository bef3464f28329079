/*
 * Maps a list position to a key by applying the supplied key function to the order at that
 * position.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrder

internal class PrepareOrderKey(
    private val key: (PrepareOrder) -> Any,
    private val items: List<PrepareOrder>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
