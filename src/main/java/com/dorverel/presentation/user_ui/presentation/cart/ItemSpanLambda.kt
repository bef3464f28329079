/*
 * Wraps a span function that needs the offer so a lazy grid can call it with only an index,
 * looking the offer up in the captured list.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.dorverel.data.dtos.user.cart.Offer

/**
 * ItemSpanLambda - Adapts a per-offer span function to an index-based span function
 */
internal class ItemSpanLambda(
    private val span: LazyGridItemSpanScope.(Int, Offer) -> GridItemSpan,
    private val items: List<Offer>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // The index must lie within items, or the list lookup throws.
        return span(scope, index, items[index])
    }
}
