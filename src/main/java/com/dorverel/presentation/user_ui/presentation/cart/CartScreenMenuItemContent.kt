/*
 * Renders one cart row in a lazy list. It takes the item at the given index and passes it, with
 * the shared cart state, to the MenuItem call, and routes every callback from that call to the
 * single onEvent handler.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.domain.model.user.menu.MenuItem

    class CartScreenMenuItemContent(private val items: List<MenuItem>,
                                    private val state: CartState,
                                    private val onEvent: (UserEvent) -> Unit,
                                    private val dirty: Int) {
@Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            // The index must fall within items, or the lookup throws.
            val item = items[index]
            // There are six callbacks: the first five pass their event straight to onEvent, and
            // the last gets an event plus a second value that is dropped.
            com.dorverel.domain.model.user.menu.MenuItem(
                item,
                state,
                { onEvent(it) },
                { onEvent(it) },
                { onEvent(it) },
                { onEvent(it) },
                { onEvent(it) },
                { event, _ -> onEvent(event) }
            )
        }
    }
