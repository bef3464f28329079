/*
 * Builds the current-orders LazyColumn body from a fixed state. When invoked with a LazyListScope,
 * it appends a sticky header, then a full-height Empty item, then order rows or an empty
 * placeholder, then shimmer rows while loading, and finally a bottom spacer. Header and row events
 * go straight to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Empty

internal class CurrentOrdersListContent(
    private val state: CurrentOrdersState,
    private val onEvent: (CurrentOrdersEvent) -> Unit,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(
        lazyColumn: LazyListScope,
    ) {
        // The header stays pinned while rows scroll under it, and its white background hides them.
        lazyColumn.stickyHeader {
            CurrentOrdersHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                onEvent = { onEvent(it) },
            )
        }

        // This item is added on every pass, whether loading or not. It fills the parent viewport
        // and receives the state's error flag and message.
        lazyColumn.item {
            Empty(
                modifier = Modifier.fillParentMaxSize(),
                isError = state.isError,
                errorMessage = state.error,
                false,
            )
        }

        // Nothing here runs while orderResponse or its currentOrder is null. Loading and guest
        // states draw no rows, and an empty list gets its own placeholder.
        state.orderResponse?.currentOrder?.let { orders ->
            when {
                state.isLoading -> Unit

                state.isGuest -> Unit

                orders.isNotEmpty() -> {
                    // Rows are keyed by order id, so two orders sharing an id would break the lazy
                    // list.
                    lazyColumn.items(
                        items = orders,
                        key = { order -> order.id },
                    ) { order ->
                        CurrentOrderItem(
                            order = order,
                            state = state,
                            onEvent = onEvent,
                        )
                    }
                }

                else -> lazyColumn.item {
                    Empty(
                        modifier = Modifier.fillParentMaxSize(),
                    )
                }
            }
        }

        // Five shimmer rows fill in for orders while loading, placed after any items above.
        if (state.isLoading) {
            lazyColumn.items(5) {
                ShimmerCurrentOrderItem(Modifier.padding(16.dp))
            }
        }

        // Leaves 70 dp of blank space after the last item.
        lazyColumn.item {
            Spacer(
                Modifier.height(70.dp),
            )
        }
    }
}
