/*
 * Maps a list position to a key by applying the supplied key function to the cashback entry at
 * that position.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.cashback_home.NearestCashback

internal class NearestCashbackKey(
    private val key: (NearestCashback) -> Any,
    private val items: List<NearestCashback>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
